package helper;

import com.ss.android.socialbase.downloader.cd.b;

import base.AppSettings;
import download.model.NativeDownloadModel;

public final class SettingsProvider {

    /**
     * The model's own settings when it has some, else the helper's settings.
     */
    public static b forModel(NativeDownloadModel model) {
        if (model != null && model.getSettings() != null) {
            return new b(model.getSettings());
        }
        return new b(AppSettings.getSettings());
    }
}
