// Stand-in for the ad SDK's download event reporting: writes each event to the log (tag
// "InstallEventReporter") instead of sending it.
package download.event;

import android.util.Log;

import org.json.JSONObject;

import download.model.NativeDownloadModel;
import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;

public final class InstallEventReporter {
    static final String TAG = "InstallEventReporter";

    public static void report(String tag, String event, JSONObject params, NativeDownloadModel model) {
        Log.i(TAG, event + " tag=" + tag + " model=" + (model == null ? null : model.modelId) + " " + params);
    }

    public static void reportEvent(String event, JSONObject params, NativeDownloadModel model) {
        report(null, event, params, model);
    }

    public static void reportDialogEvent(String event, DownloadSpec spec, DownloadListener listener, DownloadCallback options) {
        Log.i(TAG, event + " tag=" + (listener == null ? null : listener.getEventTag())
                + " model=" + (spec == null ? null : spec.getId()));
    }
}
