/* Stand-in for the Getui push SDK (com.igexin.sdk), which Maven Central does not serve: a pass-through (data) push. */
package com.igexin.sdk.message;

/**
 * A data push: its payload bytes and the task / message ids used for the receipt.
 */
public class GTTransmitMessage {
    private final byte[] payload;
    private final String taskId;
    private final String messageId;

    public GTTransmitMessage(byte[] payload, String taskId, String messageId) {
        this.payload = payload;
        this.taskId = taskId;
        this.messageId = messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }
}
