package helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callbacks waiting for the delegate activity, by key.
 */
public final class DelegateCallbackRegistry {

    public interface Callback {
        void onComplete();

        void onFail(String reason);
    }

    public static final Map<String, Callback> callbacks = new ConcurrentHashMap<>();
}
