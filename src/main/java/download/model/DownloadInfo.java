/*
 * Defines a read-only view of one download entry: its ids, URLs, package name, ad and
 * event-tagging values, JSON extras, and the spec, options callback and event listener tied to it.
 * NativeDownloadModel implements it by returning its fields or by building fresh objects.
 */
package download.model;

import java.util.List;

import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;

import org.json.JSONObject;

public interface DownloadInfo {

    int getFunnelType();

    JSONObject getExtraObject();

    String getDownloadUrl();

    int getPriority();

    boolean isV3Event();

    String getOpenUrl();

    JSONObject getSettings();

    long getModelId();

    JSONObject getOptionalJson();

    Object getExtraValue();

    String getEventRefer();

    int getDownloadId();

    JSONObject getExtras();

    DownloadSpec getDownloadSpec();

    DownloadCallback getDownloadOptions();

    String getPackageName();

    boolean isAd();

    List<String> getUrls();

    long getExtValue();

    String getEventTag();

    boolean isEnableNewActivity();

    String getLogExtra();

    DownloadListener getEventModel();

}
