package downloadcore;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import downloadapi.DownloadSpec;

/**
 * Maps download urls to task keys: the first key registered for a url, else the url without its
 * query and fragment (scheme and host lower-cased). A string that is no url is its own key.
 */
public final class DownloadCacheManager {

    public static final class UrlKeyCodec {
        public static final DownloadCacheManager INSTANCE = new DownloadCacheManager();
    }

    /**
     * url -> the first task key registered for it.
     */
    public final ConcurrentHashMap<String, String> urlKeys = new ConcurrentHashMap<>();
    /**
     * url -> its computed key.
     */
    public final ConcurrentHashMap<String, String> keyIndexMap = new ConcurrentHashMap<>();

    public String toKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String key = urlKeys.get(url);
        if (key != null) {
            return key;
        }
        key = keyIndexMap.get(url);
        if (key == null) {
            key = normalize(url);
            keyIndexMap.put(url, key);
        }
        return key;
    }

    /**
     * The spec's own key, else its package name, else "".
     */
    public String keyForSpec(DownloadSpec spec) {
        if (spec == null) {
            return "";
        }
        if (!TextUtils.isEmpty(spec.getKey())) {
            return spec.getKey();
        }
        return TextUtils.isEmpty(spec.getPackageName()) ? "" : spec.getPackageName();
    }

    static String normalize(String url) {
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
            return url;
        }
        String port = uri.getPort() == -1 ? "" : ":" + uri.getPort();
        String path = uri.getPath() == null ? "" : uri.getPath();
        return uri.getScheme().toLowerCase(Locale.ROOT) + "://" + uri.getHost().toLowerCase(Locale.ROOT) + port + path;
    }
}
