/*
 * Copies a native download model's fields, or the downloader's status and url for a download id,
 * into a JSON event payload. Every put goes through InstallCheckUtils.putSafely, so a rejected
 * value never throws out of these methods.
 */
package helper;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import org.json.JSONObject;

import base.AppSettings;
import download.model.NativeDownloadModel;

/**
 * Puts download fields into event parameters.
 */
public final class EventJsonUtils {

    public static void appendModelInfo(JSONObject json, NativeDownloadModel model) {
        // A null payload or model leaves the payload untouched.
        if (json == null || model == null) {
            return;
        }
        InstallCheckUtils.putSafely(json, "model_id", model.modelId);
        InstallCheckUtils.putSafely(json, "package_name", model.packageName);
        InstallCheckUtils.putSafely(json, "download_url", model.downloadUrl);
        InstallCheckUtils.putSafely(json, "open_url", model.openUrl);
        InstallCheckUtils.putSafely(json, "link_mode", model.linkMode);
    }

    /**
     * The download id, and the downloader's status and url of that download when it knows it.
     */
    public static void putDownloadInfo(JSONObject json, int downloadId) {
        // The id is written before any lookup, so the payload names the download even when there
        // is no context or the downloader has no record of it.
        InstallCheckUtils.putSafely(json, "download_id", downloadId);
        Context context = AppSettings.getContext();
        qp info = context == null ? null : l.iz(context).iz(downloadId);
        // These puts replace a download_url that appendModelInfo wrote earlier into the same
        // payload, because JSONObject.put overwrites an existing key.
        if (info != null) {
            InstallCheckUtils.putSafely(json, "download_status", info.l());
            InstallCheckUtils.putSafely(json, "download_url", info.getUrl());
        }
    }
}
