/* Stand-in for the Getui push SDK (com.igexin.sdk), which Maven Central does not serve: push is an outside service, so this only keeps the on/off state and the receipts. */
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Getui push client. There is no push server here: {@link #initialize} turns push on,
 * {@link #turnOffPush} off, and the receipts sent with {@link #sendFeedbackMessage} are kept.
 * A push "arrives" when the host (a test) calls the callbacks of the app's GTIntentService
 * (e.g. {@code onReceiveMessageData(ctx, new GTTransmitMessage(payload, taskId, messageId))}).
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean pushOn;
    private final List<String> feedbacks = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        pushOn = true;
    }

    public synchronized void turnOffPush(Context context) {
        pushOn = false;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    /**
     * Records the receipt "taskId:messageId:actionId". False (not sent) without a task or
     * message id.
     */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (taskId == null || taskId.isEmpty() || messageId == null || messageId.isEmpty()) {
            return false;
        }
        feedbacks.add(taskId + ":" + messageId + ":" + actionId);
        return true;
    }

    /** The receipts sent so far, "taskId:messageId:actionId". */
    public synchronized List<String> getSentFeedbacks() {
        return new ArrayList<>(feedbacks);
    }
}
