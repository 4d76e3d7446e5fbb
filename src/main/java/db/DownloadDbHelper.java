package db;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.concurrent.ConcurrentHashMap;

import download.model.NativeDownloadModel;

/**
 * The download models of this process, by model id; DbHelperTask fills it from the stored ones.
 */
public final class DownloadDbHelper {

    public static final class Holder {
        public static final DownloadDbHelper INSTANCE = new DownloadDbHelper();
    }

    public final ConcurrentHashMap<Long, NativeDownloadModel> models = new ConcurrentHashMap<>();

    public NativeDownloadModel getModel(long modelId) {
        return models.get(modelId);
    }

    /**
     * The model of a downloader task: same download id, else same download url.
     */
    public NativeDownloadModel getModel(qp info) {
        if (info == null) {
            return null;
        }
        for (NativeDownloadModel model : models.values()) {
            if (model.downloadId == info.getId()) {
                return model;
            }
        }
        for (NativeDownloadModel model : models.values()) {
            if (!TextUtils.isEmpty(model.downloadUrl) && model.downloadUrl.equals(info.getUrl())) {
                return model;
            }
        }
        return null;
    }
}
