/*
 * Answers the downloader's settings lookup with the JSON settings from AppSettings, asked again on
 * each call.
 */
package impl;

import com.ss.android.socialbase.downloader.cd.b;

import org.json.JSONObject;

import base.AppSettings;

/**
 * Gives the downloader the helper's settings.
 */
public final class DefaultSettingsProvider implements b.Provider {

    @Override
    public JSONObject getSettings() {
        return AppSettings.getSettings();
    }
}
