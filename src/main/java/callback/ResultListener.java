package callback;

/**
 * Result of the delegate activity.
 */
public interface ResultListener {
    void onFinish();

    void onFinishWithReason(String reason);
}
