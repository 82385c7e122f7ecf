/* Stand-in for the Getui push SDK (com.igexin.sdk), which Maven Central does not serve: a notification push. */
package com.igexin.sdk.message;

/**
 * A notification push shown by the SDK; its text.
 */
public class GTNotificationMessage {
    private final String content;

    public GTNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
