package base;

import android.content.Context;

import org.json.JSONObject;

import app.install.ForegroundTracker;

/**
 * Process-wide state of the download helper: the application context, the settings and the
 * foreground state.
 */
public final class AppSettings {

    public static volatile Context appContext;

    /**
     * Settings fetched for the download helper.
     */
    public static volatile JSONObject cachedSettings;

    public static volatile ForegroundTracker foregroundState;

    public static Context getContext() {
        return appContext;
    }

    /**
     * Never null: the cached settings, else an empty object.
     */
    public static JSONObject getSettings() {
        JSONObject settings = cachedSettings;
        return settings == null ? new JSONObject() : settings;
    }
}
