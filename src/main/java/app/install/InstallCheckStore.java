package app.install;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import download.model.NativeDownloadModel;

/**
 * How many more foreground returns the install poll of each model checks.
 */
public final class InstallCheckStore {

    /**
     * The count saved last.
     */
    public static volatile int checkCount;

    public static final Map<Long, Integer> counts = new ConcurrentHashMap<>();

    public static void saveCheckCount(NativeDownloadModel model, int count) {
        checkCount = count;
        counts.put(model.modelId, count);
    }
}
