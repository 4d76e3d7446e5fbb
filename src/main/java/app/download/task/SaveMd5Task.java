/*
 * Computes an MD5 value from url through Md5Utils and saves it, keyed by the model's id as a
 * string, under the private name "sp_ttdownloader_md5" via qp.b.
 */
package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.ats.qp;

import base.AppSettings;
import download.model.NativeDownloadModel;
import downloadutils.Md5Utils;

public final class SaveMd5Task implements Runnable {

    public final NativeDownloadModel info;
    public final String url;

    public SaveMd5Task(NativeDownloadModel info, String url) {
        this.url = url;
        this.info = info;
    }

    @Override
    public final void run() {
        String md5 = Md5Utils.compute(this.url);
        // A null or empty digest returns early, leaving any value already saved for this id in
        // place.
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        qp.b(AppSettings.getContext(), "sp_ttdownloader_md5", Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(this.info.modelId), md5).apply();
    }
}
