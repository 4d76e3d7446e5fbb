/*
 * Reacts to the buttons of a confirm dialog shown over a TTDelegateActivity for an app-link model.
 * The positive button reports a click event, tries to open the target app by url and then by
 * package name, and reports which attempt worked; the negative button reports a cancel. Every path
 * ends by finishing the activity through ActivityFinisher, and the button paths first dismiss the
 * dialog when the activity is still alive.
 */
package app.link;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.cd.b;

import dialog.ConfirmDialog;

import support.OpenResult;

import applink.AppLinkEventHelper;

import helper.AppLinkOpener;
import helper.EventJsonUtils;
import helper.InstallCheckUtils;

import download.event.InstallEventReporter;

import download.model.NativeDownloadModel;

import errorreport.ErrorReporter;

import core.ActivityFinisher;

import base.AppSettings;

import org.json.JSONObject;

public final class AppLinkDialogListener implements ConfirmDialog.ClickListener {

    public final NativeDownloadModel appLinkInfo;
    public final TTDelegateActivity activity;

    public AppLinkDialogListener(final TTDelegateActivity ttdActivity, final NativeDownloadModel model) {
        activity = ttdActivity;
        appLinkInfo = model;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling only finishes the activity; no event is reported.
        ActivityFinisher.finish(activity);
    }

    @Override
    public void onPositiveClick(final DialogInterface dialog) {
        final NativeDownloadModel model = appLinkInfo;
        // A null model skips opening and reporting, but the dialog is still dismissed and the
        // activity finished below.
        if (model != null) {
            final String openUrl;
            // The model's openUrl is tried only when the app_link_opt setting is 1; otherwise
            // openByUrl gets null.
            if (b.qp().iz("app_link_opt") == 1) {
                openUrl = model.openUrl;
            } else {
                openUrl = null;
            }
            final JSONObject event = new JSONObject();
            EventJsonUtils.appendModelInfo(event, model);
            InstallCheckUtils.putSafely(event, "applink_source", "dialog_click_by_sdk");
            InstallEventReporter.report(null, "applink_click", event, model);
            OpenResult result = AppLinkOpener.openByUrl(model, openUrl);
            // A result type of 2 from the url attempt leads to a second attempt by package name;
            // the url failure is reported only when a url was actually given.
            if (result.getType() == 2) {
                if (!TextUtils.isEmpty(openUrl)) {
                    AppLinkEventHelper.onUrlOpenFailed("dialog_by_url", result, event, model);
                }
                result = AppLinkOpener.openByPackage(AppSettings.getContext(), model.packageName, model);
            }
            final int type = result.getType();
            // The final type picks the event: 1 reports a url open, 3 a package open, 4 a package
            // failure, and any other value goes to ErrorReporter.
            if (type == 1) {
                AppLinkEventHelper.onUrlOpened("dialog_by_url", event, model);
            } else if (type == 3) {
                AppLinkEventHelper.onPackageOpened("dialog_by_package", event, model);
            } else if (type == 4) {
                AppLinkEventHelper.onPackageOpenFailed("dialog_by_package", result, event, model);
            } else {
                ErrorReporter.report("AppLinkClickDialog default");
            }
        }
        final Activity currentActivity = activity;
        // The dialog is dismissed only while the activity is alive and not finishing; the activity
        // is finished in either case.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            dialog.dismiss();
        }
        ActivityFinisher.finish(activity);
    }

    @Override
    public void onNegativeClick(final DialogInterface dialog) {
        // The cancel event carries no extra JSON, only the model.
        InstallEventReporter.report(null, "market_openapp_cancel", null, appLinkInfo);
        final Activity currentActivity = activity;
        if (currentActivity != null && !currentActivity.isFinishing()) {
            dialog.dismiss();
        }
        ActivityFinisher.finish(activity);
    }
}
