/*
 * Carries the description of one download in public fields, each returned as is by its
 * DownloadSpec getter. The nested builder only holds a new record in model for callers to fill.
 * Unset fields stay null, zero or false.
 */
package downloadimpl;

import org.json.JSONObject;

import deeplink.DownloadUrls;
import downloadapi.DownloadSpec;

/**
 * A plain DownloadSpec; taskKey is the key its task is registered under.
 */
public final class DownloadRecord implements DownloadSpec {

    public static final class DownloadRecordBuilder {
        public final DownloadRecord model = new DownloadRecord();
    }

    public long id;
    public long extraValue;
    public String logExtra;
    public String packageName;
    public JSONObject extra;
    /**
     * Defaults to true, so a record counts as an ad unless a caller clears it.
     */
    public boolean isAd = true;
    public int versionCode;
    public String versionName;
    /**
     * Stored as given; DownloadCacheManager.toKey is what maps such a url to a task key.
     */
    public String downloadUrl;
    public int modelType;
    public String mimeType;
    public String name;
    public String appIcon;
    public String taskKey;
    public DownloadUrls deepLink;
    public boolean isPatchApplyHandled;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public boolean isAd() {
        return isAd;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public DownloadUrls getDeepLink() {
        return deepLink;
    }

    @Override
    public int getModelType() {
        return modelType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAppIcon() {
        return appIcon;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public boolean isPatchApplyHandled() {
        return isPatchApplyHandled;
    }

    /**
     * When taskKey is not empty, DownloadCacheManager.keyForSpec uses it ahead of the package
     * name.
     */
    @Override
    public String getKey() {
        return taskKey;
    }
}
