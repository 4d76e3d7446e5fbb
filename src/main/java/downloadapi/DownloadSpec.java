package downloadapi;

import org.json.JSONObject;

import deeplink.DownloadUrls;

/**
 * What to download: identity, package, url and app data of one ad download.
 */
public interface DownloadSpec {

    long getId();

    long getExtraValue();

    String getLogExtra();

    String getPackageName();

    JSONObject getExtra();

    boolean isAd();

    int getVersionCode();

    String getVersionName();

    String getDownloadUrl();

    DownloadUrls getDeepLink();

    int getModelType();

    String getName();

    String getAppIcon();

    String getMimeType();

    boolean isPatchApplyHandled();

    String getKey();
}
