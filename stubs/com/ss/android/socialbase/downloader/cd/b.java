// Stand-in for the downloader library's settings reader (com.ss.android.socialbase.downloader.cd):
// int settings read from a JSON object; qp() reads the settings of the registered provider.
package com.ss.android.socialbase.downloader.cd;

import org.json.JSONObject;

public class b {
    /** Where the global settings come from. */
    public interface Provider {
        JSONObject getSettings();
    }

    private static volatile Provider provider;
    private final JSONObject settings;

    public b(JSONObject settings) {
        this.settings = settings == null ? new JSONObject() : settings;
    }

    public static void b(Provider p) {
        provider = p;
    }

    public static b qp() {
        Provider p = provider;
        return new b(p == null ? null : p.getSettings());
    }

    public int iz(String key) {
        return settings.optInt(key);
    }

    public int b(String key, int fallback) {
        return settings.optInt(key, fallback);
    }
}
