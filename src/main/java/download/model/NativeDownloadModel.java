/*
 * Holds one download's state as public mutable fields and exposes it through DownloadInfo. A model
 * is filled in one of two ways: the four-argument constructor copies values from a spec, a
 * listener and an options callback, while fromJson restores stored keys onto a default instance.
 * The build methods and the spec, options and event getters work in the other direction, creating
 * fresh spec, options and event objects from the current fields on each call. Several interface
 * getters return fixed null or -1 values instead of field data.
 */
package download.model;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jsonutil.JsonUtils;

import deeplink.DownloadUrls;

import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;

import errorreport.ErrorReporter;

import downloadimpl.DownloadOptions;
import downloadimpl.DownloadRecord;
import downloadimpl.DownloadEvent;

import org.json.JSONObject;

/**
 * NativeDownload的数据模型类，用于存储下载的元素信息
 */
public final class NativeDownloadModel implements DownloadInfo {

    /**
     * 点击id值
     */
    public long modelId = 0;

    /**
     * 点击扩展的其他参数
     */
    public long extValue = 0;

    /**
     * 广告的log_extra
     */
    public String logExtra;

    /**
     * 下载状态
     */
    public int downloadStatus = 1;

    /**
     * 下载包的包名
     */
    public String packageName;

    /**
     * 时间戳
     */
    public long timeStamp;

    /**
     * 是否是广告
     */
    public boolean isAd = true;

    /**
     * 该下载文件的版本号
     */
    public int versionCode;

    /**
     * 该下载文件的版本名称
     */
    public String versionName;

    /**
     * 下载任务id
     */
    public int downloadId;

    /**
     * 是否是v3事件
     */
    public boolean isV3Event;

    /**
     * 当前上下文的类型
     */
    public int scene;

    /**
     * 附加参数
     */
    public JSONObject extras;

    /**
     * 来源事件对应 event_tag
     */
    public String eventTag;

    /**
     * 来源事件对应 ref
     */
    public String eventRefer;

    /**
     * 下载链接
     */
    public String downloadUrl;

    /**
     * 是否需要返回弹窗，默认否
     */
    public boolean enableBackDialog = false;

    /**
     * 是否已发送安装结束
     */
    public final AtomicBoolean hasSendInstallFinish = new AtomicBoolean(false);

    /**
     * 是否已发送最终下载失败
     */
    public final AtomicBoolean hasSendDownloadFailedFinally = new AtomicBoolean(false);

    /**
     * 下载失败次数
     */
    public int downloadFailedTimes = 0;

    /**
     * 点击暂停次数
     */
    public int clickPauseTimes = 0;

    /**
     * 最近一次恢复下载的时间
     */
    public long recentDownloadResumeTime;

    /**
     * 打开链接与网页链接
     */
    public String openUrl;
    /**
     * Second half of the deep-link pair. The constructor sets it only when the spec has a deep
     * link, and fromJson reads it from the key webUrl, without the m prefix used by most other
     * keys.
     */
    public String webUrl;

    /**
     * 链接打开方式
     */
    public int linkMode;

    /**
     * 下载模式
     */
    public int downloadMode;

    /**
     * 类型
     */
    public int modelType;

    /**
     * 下载最近一次失败的原因
     */
    public int lastFailedErrCode;
    /**
     * Paired with lastFailedErrCode, and fromJson restores both. A missing key leaves an empty
     * string here rather than null.
     */
    public String lastFailedErrMsg;
    /**
     * Only fromJson sets it in this class, and nothing in this class increments it.
     */
    public int lastFailedResumeCount;

    /**
     * 下载对应的app名称
     */
    public String appName;
    /**
     * Copied from the spec's app icon and handed back as DownloadRecord.appIcon by
     * buildDownloadSpec.
     */
    public String appIcon;

    /**
     * 跳转安装的时间戳
     */
    public long jumpInstallTime;

    /**
     * 是否为更新下载
     */
    public boolean isUpdateDownload = false;

    /**
     * 原始MIME类型
     */
    public String originMimeType;

    /**
     * 是否处理过apply patch
     */
    public boolean isPatchApplyHandled = false;

    /**
     * 清理空间后是否继续安装
     */
    public boolean installAfterCleanSpace;

    /**
     * 漏斗类型，默认是1
     */
    public int funnelType = 1;

    /**
     * 是否展示合规弹窗
     */
    public boolean enableShowComplianceDialog = true;

    /**
     * 卡片广告自动下载
     */
    public boolean isAutoDownloadOnCardShow;

    /**
     * Defaults to true. The constructor overwrites it from the options callback, and fromJson
     * treats only a stored int of 1, or a missing key, as true.
     */
    public boolean enableNewActivity = true;

    /**
     * 是否成功跳转浏览器
     */
    public boolean intentJumpBrowserSuccess;

    /**
     * task uniq key
     */
    public String taskKey;

    /**
     * Starts at -1 and is not read by fromJson, so a restored model carries -1 here.
     */
    public long marketDownloadId = -1L;

    /**
     * Defaults to true. Only fromJson changes it, from the int key enable_pause; the constructor
     * leaves it alone.
     */
    public boolean enablePause = true;
    /**
     * This and enableAm also come from the options callback in the constructor and go back out
     * through buildDownloadOptions.
     */
    public boolean enableAh = true;
    public boolean enableAm = true;

    /**
     * Marked transient, so Java serialization skips it. fromJson also never sets it, leaving it
     * false on restored models.
     */
    public transient boolean cachedFlag;

    /**
     * This and clickDownloadSize are restored by fromJson from keys without the m prefix.
     */
    public long clickDownloadTime;
    public long clickDownloadSize;
    /**
     * This, isCompliant and isSilentInstall are not read by fromJson, so they start false on a
     * restored model.
     */
    public boolean isPrepared;
    public boolean isCompliant;
    public boolean isSilentInstall;
    public long marketInstallFinishCheckStartTimestamp;
    /**
     * Kept as a final AtomicBoolean, like hasSendInstallFinish and hasSendDownloadFailedFinally,
     * so its value is changed in place and never by replacing the field.
     */
    public final AtomicBoolean hasDoRebootMarketInstallFinishCheck = new AtomicBoolean(false);
    public long cancelInstallTime;
    /**
     * This, hasSentDownloadPause and hasPendingEvent are plain booleans that fromJson does not
     * restore.
     */
    public boolean hasSentDownloadStart;
    public boolean hasSentDownloadPause;
    public boolean hasPendingEvent;
    public String downloadFinishReason;
    /**
     * This and downloadFinishTimestamp are restored by fromJson with an explicit default of 0 when
     * their keys are missing.
     */
    public long downloadPauseTimestamp;
    public long downloadFinishTimestamp;


    /**
     * 此构造方法用于动态生成model
     *
     * @param downloadSpec     下载信息
     * @param downloadListener 下载事件上下文
     * @param downloadOptions  下载流程所需要的配置参数
     * @param downloadId       downloadId
     */
    public NativeDownloadModel(DownloadSpec downloadSpec, DownloadListener downloadListener,
                               DownloadCallback downloadOptions, int downloadId) {

        // Copies the spec's values into fields. The model reads nothing from the spec after
        // construction.
        this.modelId = downloadSpec.getId();
        this.extValue = downloadSpec.getExtraValue();
        this.logExtra = downloadSpec.getLogExtra();
        this.packageName = downloadSpec.getPackageName();
        this.extras = downloadSpec.getExtra();
        this.isAd = downloadSpec.isAd();
        this.versionCode = downloadSpec.getVersionCode();
        this.versionName = downloadSpec.getVersionName();
        this.downloadUrl = downloadSpec.getDownloadUrl();
        // Without a deep link, openUrl and webUrl stay null here, whereas in fromJson missing keys
        // give empty strings.
        if (downloadSpec.getDeepLink() != null) {
            this.openUrl = downloadSpec.getDeepLink().openUrl;
            this.webUrl = downloadSpec.getDeepLink().webUrl;
        }
        this.modelType = downloadSpec.getModelType();
        this.appName = downloadSpec.getName();
        this.appIcon = downloadSpec.getAppIcon();
        this.originMimeType = downloadSpec.getMimeType();

        // The event tag, refer and v3 flag come from the listener. getEventModel later rebuilds an
        // event from just these three values.
        this.eventTag = downloadListener.getEventTag();
        this.eventRefer = downloadListener.getEventRefer();
        this.isV3Event = downloadListener.isV3Event();

        // isAutoDownloadOnCardShow and enableNewActivity are read here, but buildDownloadOptions
        // does not write them back.
        this.enableBackDialog = downloadOptions.isEnableBackDialog();
        this.linkMode = downloadOptions.getLinkMode();
        this.downloadMode = downloadOptions.getDownloadMode();
        this.enableShowComplianceDialog = downloadOptions.isEnableShowComplianceDialog();
        this.isAutoDownloadOnCardShow = downloadOptions.isAutoDownloadOnCardShow();
        this.enableNewActivity = downloadOptions.isEnableNewActivity();
        this.enableAh = downloadOptions.isEnableAh();
        this.enableAm = downloadOptions.isEnableAm();

        this.downloadId = downloadId;
        // One clock reading sets both recentDownloadResumeTime and timeStamp, so the two start
        // equal.
        this.recentDownloadResumeTime = System.currentTimeMillis();
        this.timeStamp = this.recentDownloadResumeTime;

        this.isPatchApplyHandled = downloadSpec.isPatchApplyHandled();
        // taskKey is known only when the spec is a DownloadRecord, such as one built by
        // buildDownloadSpec. Other specs leave it null.
        if (downloadSpec instanceof DownloadRecord) {
            this.taskKey = ((DownloadRecord) downloadSpec).taskKey;
        }
    }

    /**
     * 此构造方法用于从json转换为DownloadModel
     */
    public NativeDownloadModel() {
    }

    /**
     * Builds a fresh options object from the six stored option flags. It takes the builder's model
     * field directly, without a build step.
     */
    public DownloadOptions buildDownloadOptions() {
        DownloadOptions options = new DownloadOptions.DownloadOptionsBuilder().model;
        options.enableBackDialog = enableBackDialog;
        options.linkMode = linkMode;
        options.downloadMode = downloadMode;
        options.enableShowComplianceDialog = enableShowComplianceDialog;
        options.enableAh = enableAh;
        options.enableAm = enableAm;
        return options;
    }

    /**
     * Builds a new DownloadRecord from the current fields on every call. isPatchApplyHandled is
     * not written to the record.
     */
    public DownloadRecord buildDownloadSpec() {
        DownloadRecord record = new DownloadRecord.DownloadRecordBuilder().model;
        record.id = modelId;
        record.extraValue = extValue;
        record.logExtra = logExtra;
        record.packageName = packageName;
        record.extra = extras;
        record.isAd = isAd;
        record.versionCode = versionCode;
        record.versionName = versionName;
        record.downloadUrl = downloadUrl;
        record.modelType = modelType;
        record.mimeType = originMimeType;
        record.name = appName;
        record.appIcon = appIcon;
        record.taskKey = taskKey;
        // A DownloadUrls is always created, even when openUrl and webUrl are both null or empty,
        // so a record from this method never has a null deep link.
        record.deepLink = new DownloadUrls(openUrl, webUrl);
        return record;
    }

    /**
     * Restores a model from stored JSON on top of a default instance. Missing string keys become
     * empty strings and missing numbers become 0, except where an explicit default is given.
     */
    public static NativeDownloadModel fromJson(JSONObject data) {
        NativeDownloadModel downloadModel = new NativeDownloadModel();
        try {
            downloadModel.modelId = JsonUtils.getLong("mId", data);
            downloadModel.extValue = JsonUtils.getLong("mExtValue", data);
            downloadModel.logExtra = data.optString("mLogExtra");
            downloadModel.downloadStatus = data.optInt("mDownloadStatus");
            downloadModel.packageName = data.optString("mPackageName");
            // A missing mIsAd falls back to true, matching the field default.
            downloadModel.isAd = data.optBoolean("mIsAd", true);
            // Only a positive stored value is taken. For 0 or a negative value such as -5,
            // timeStamp keeps its default of 0.
            long tempTimeStamp = JsonUtils.getLong("mTimeStamp", data);
            if (tempTimeStamp > 0) {
                downloadModel.timeStamp = tempTimeStamp;
            }
            downloadModel.versionCode = data.optInt("mVersionCode");
            downloadModel.versionName = data.optString("mVersionName");
            downloadModel.downloadId = data.optInt("mDownloadId");
            downloadModel.isV3Event = data.optBoolean("mIsV3Event");
            downloadModel.scene = data.optInt("mScene");
            downloadModel.eventTag = data.optString("mEventTag");
            downloadModel.eventRefer = data.optString("mEventRefer");
            downloadModel.downloadUrl = data.optString("mDownloadUrl");
            downloadModel.enableBackDialog = data.optBoolean("mEnableBackDialog");
            // The AtomicBoolean fields are final, so their stored values are applied with set
            // instead of assignment.
            downloadModel.hasSendInstallFinish.set(data.optBoolean("hasSendInstallFinish"));
            downloadModel.hasSendDownloadFailedFinally.set(data.optBoolean("hasSendDownloadFailedFinally"));
            downloadModel.hasDoRebootMarketInstallFinishCheck.set(data.optBoolean("hasDoRebootMarketInstallFinishCheck"));
            downloadModel.lastFailedErrCode = data.optInt("mLastFailedErrCode");
            downloadModel.lastFailedErrMsg = data.optString("mLastFailedErrMsg");

            // openUrl is read from mOpenUrl, while webUrl is read from the key webUrl a few lines
            // below.
            downloadModel.openUrl = data.optString("mOpenUrl");
            downloadModel.linkMode = data.optInt("mLinkMode");
            downloadModel.downloadMode = data.optInt("mDownloadMode");
            downloadModel.modelType = data.optInt("mModelType");
            downloadModel.appName = data.optString("mAppName");
            downloadModel.appIcon = data.optString("mAppIcon");
            downloadModel.downloadFailedTimes = data.optInt("mDownloadFailedTimes", 0);
            downloadModel.recentDownloadResumeTime = JsonUtils.getLong("mRecentDownloadResumeTime", data);
            downloadModel.clickPauseTimes = data.optInt("mClickPauseTimes");
            downloadModel.jumpInstallTime = JsonUtils.getLong("mJumpInstallTime", data);
            downloadModel.cancelInstallTime = JsonUtils.getLong("mCancelInstallTime", data);
            downloadModel.lastFailedResumeCount = data.optInt("mLastFailedResumeCount");
            downloadModel.downloadFinishReason = data.optString("downloadFinishReason");
            downloadModel.clickDownloadSize = data.optLong("clickDownloadSize");
            downloadModel.clickDownloadTime = data.optLong("clickDownloadTime");
            downloadModel.isUpdateDownload = data.optBoolean("mIsUpdateDownload");
            downloadModel.originMimeType = data.optString("mOriginMimeType");
            downloadModel.isPatchApplyHandled = data.optBoolean("mIsPatchApplyHandled");
            downloadModel.installAfterCleanSpace = data.optBoolean("installAfterCleanSpace");
            downloadModel.funnelType = data.optInt("funnelType", 1);
            downloadModel.webUrl = data.optString("webUrl");
            downloadModel.enableShowComplianceDialog = data.optBoolean("enableShowComplianceDialog", true);
            downloadModel.isAutoDownloadOnCardShow = data.optBoolean("isAutoDownloadOnCardShow");
            // These four flags are stored as ints. A missing key defaults to 1 and gives true, a
            // stored 1 gives true, and any other value such as 0 or 2 gives false.
            downloadModel.enableNewActivity = data.optInt("enable_new_activity", 1) == 1;
            downloadModel.enablePause = data.optInt("enable_pause", 1) == 1;
            downloadModel.enableAh = data.optInt("enable_ah", 1) == 1;
            downloadModel.enableAm = data.optInt("enable_am", 1) == 1;
            // optJSONObject yields null when mExtras is missing or is not an object.
            downloadModel.extras = data.optJSONObject("mExtras");
            downloadModel.intentJumpBrowserSuccess = data.optBoolean("intent_jump_browser_success");
            downloadModel.taskKey = data.optString("task_key");
            downloadModel.marketInstallFinishCheckStartTimestamp = data.optLong("market_install_finish_check_start_timestamp");
            downloadModel.downloadPauseTimestamp = data.optLong("download_pause_timestamp", 0);
            downloadModel.downloadFinishTimestamp = data.optLong("download_finish_timestamp", 0);
        } catch (Exception e) {
            ErrorReporter.report(true, e, "NativeDownloadModel fromJson");
        }
        // Never returns null, even when parsing failed.
        return downloadModel;
    }

    @Override
    public int getFunnelType() {
        return funnelType;
    }

    /**
     * Returns null whatever the fields hold, as do getSettings, getOptionalJson, getExtraValue and
     * getUrls.
     */
    @Override
    public JSONObject getExtraObject() {
        return null;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Fixed at -1, since this model has no priority field.
     */
    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public boolean isV3Event() {
        return isV3Event;
    }

    @Override
    public String getOpenUrl() {
        return openUrl;
    }

    @Override
    public JSONObject getSettings() {
        return null;
    }

    @Override
    public long getModelId() {
        return modelId;
    }

    @Override
    public JSONObject getOptionalJson() {
        return null;
    }

    /**
     * Returns null even though extValue is stored. getExtValue returns that number.
     */
    @Override
    public Object getExtraValue() {
        return null;
    }

    @Override
    public String getEventRefer() {
        return eventRefer;
    }

    @Override
    public int getDownloadId() {
        return downloadId;
    }

    @Override
    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Each call builds a new record, so changes made to the returned spec's fields are not written
     * back to this model.
     */
    @Override
    public DownloadSpec getDownloadSpec() {
        return buildDownloadSpec();
    }

    /**
     * Also builds a new object on each call, from the current option fields.
     */
    @Override
    public DownloadCallback getDownloadOptions() {
        return buildDownloadOptions();
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean isAd() {
        return isAd;
    }

    @Override
    public List<String> getUrls() {
        return null;
    }

    @Override
    public long getExtValue() {
        return extValue;
    }

    @Override
    public String getEventTag() {
        return eventTag;
    }

    @Override
    public boolean isEnableNewActivity() {
        return enableNewActivity;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    /**
     * Builds a new event holding only the tag, refer and v3 flag.
     */
    @Override
    public DownloadListener getEventModel() {
        DownloadEvent event = new DownloadEvent.DownloadEventBuilder().model;
        event.eventTag = eventTag;
        event.eventRefer = eventRefer;
        event.isV3Event = isV3Event;
        return event;
    }
}
