package jsonutil;

import org.json.JSONObject;

public final class JsonUtils {

    /**
     * The long under key (a number or numeric text), else 0.
     */
    public static long getLong(String key, JSONObject json) {
        return json == null ? 0L : json.optLong(key);
    }
}
