// Stand-in for the ad SDK's app-link event reporting: each outcome becomes one event of
// InstallEventReporter, with the source and, on failure, the open result type.
package applink;

import org.json.JSONObject;

import download.event.InstallEventReporter;
import download.model.NativeDownloadModel;
import helper.InstallCheckUtils;
import support.OpenResult;

public final class AppLinkEventHelper {
    public static void onUrlOpened(String source, JSONObject params, NativeDownloadModel model) {
        send("deeplink_url_open", source, null, params, model);
    }

    public static void onUrlOpenFailed(String source, OpenResult result, JSONObject params, NativeDownloadModel model) {
        send("deeplink_url_open_fail", source, result, params, model);
    }

    public static void onPackageOpened(String source, JSONObject params, NativeDownloadModel model) {
        send("deeplink_app_open", source, null, params, model);
    }

    public static void onPackageOpenFailed(String source, OpenResult result, JSONObject params, NativeDownloadModel model) {
        send("deeplink_app_open_fail", source, result, params, model);
    }

    private static void send(String event, String source, OpenResult result, JSONObject params, NativeDownloadModel model) {
        JSONObject json = params == null ? new JSONObject() : params;
        InstallCheckUtils.putSafely(json, "link_source", source);
        if (result != null) {
            InstallCheckUtils.putSafely(json, "error_code", result.getType());
        }
        InstallEventReporter.report(null, event, json, model);
    }
}
