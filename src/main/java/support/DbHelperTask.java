/*
 * Reads every entry of the model preferences and parses each value as NativeDownloadModel JSON.
 * Each parsed model goes into the helper's model map under its model id. An entry that fails to
 * parse is reported and skipped, so the remaining entries still load.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

import base.AppSettings;
import db.DownloadDbHelper;
import errorreport.ErrorReporter;
import download.model.NativeDownloadModel;

/**
 * Restores the download models stored as JSON in the preferences "sp_ttdownloader_model" into the
 * helper.
 */
public final class DbHelperTask implements Runnable {

    public static final String PREFS = "sp_ttdownloader_model";

    public final DownloadDbHelper helper;

    public DbHelperTask(DownloadDbHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        Context context = AppSettings.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            try {
                NativeDownloadModel model = NativeDownloadModel.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                // putIfAbsent keeps any model already in the map under this id, so a stored copy
                // never replaces it.
                helper.models.putIfAbsent(model.modelId, model);
            } catch (Exception e) {
                // The report names the preference key whose value failed to parse.
                ErrorReporter.report(false, e, "DbHelperTask " + entry.getKey());
            }
        }
    }
}
