/*
 * Robolectric tests for the install and app-link flow, using the app, manager, settings, spec and
 * await helpers inherited from DownloadTestBase. A typical test registers a NativeDownloadModel in
 * the shared DownloadDbHelper holder and sets JSON switches. It then drives a handler, task or
 * listener. Outcomes are checked through a completion counter, model flags, started intents, or
 * the first word of each InstallEventReporter log line. The SDK level that one test forces is
 * restored after every test.
 */
package app.applink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.l.qp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.callback.Action;
import downloadcore.DownloadTask;
import app.download.task.DownloadTestBase;
import app.download.task.InstallFinishHijackTask;
import app.download.task.LandingDialogListener;
import app.download.task.LandingDownloadHandler;
import app.download.task.LowSpaceInstallListener;
import app.install.AppLinkCheckTask;
import app.install.ForegroundTracker;
import app.install.InstallCheckStore;
import app.install.InstallChecker;
import app.link.AppLinkDialogListener;
import app.link.DelegateCancelListener;
import db.DownloadDbHelper;
import deeplink.DownloadUrls;
import download.model.NativeDownloadModel;
import downloadimpl.DownloadEvent;
import downloadimpl.DownloadOptions;
import downloadimpl.DownloadRecord;
import helper.DelegateCallbackRegistry;

/** The install/app-link chain, checks, dialog listeners, hijack and low-space reports, the model. */
@RunWith(RobolectricTestRunner.class)
public class InstallFlowTest extends DownloadTestBase {
    /**
     * JUnit makes a new instance for each test, so every test records the SDK level it started
     * with.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private int completed;
    /**
     * Passed as the completion action; each call bumps completed, so a test can count how many
     * times a chain finished.
     */
    private final Action count = () -> completed++;

    @After
    public void restoreSdk() {
        // Restores the recorded level so the 28 forced in the background-invoke test does not
        // carry into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private NativeDownloadModel model(long id) {
        NativeDownloadModel model = new NativeDownloadModel();
        model.modelId = id;
        model.downloadId = (int) id;
        model.packageName = "com.ad.app";
        // The code under test is handed only ids, such as a qp with id 3 or a hijack task for 7.
        // The model must therefore sit in the shared holder, with modelId and downloadId equal, to
        // be found.
        DownloadDbHelper.Holder.INSTANCE.models.put(id, model);
        return model;
    }

    private static ActivityController<Activity> foreground() {
        // setup() takes the activity through create, start and resume, which the ForegroundTracker
        // treats as the app entering the foreground; stop() sends it back.
        return Robolectric.buildActivity(Activity.class).setup();
    }

    private static List<String> events() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InstallEventReporter")) {
            // Only the first word, the event name, is kept, so the checks ignore any parameters
            // after it.
            out.add(item.msg.split(" ")[0]);
        }
        return out;
    }

    @Test
    public void handlerChainStoresLinkModeThenCompletesOnce() {
        // The linkMode of model 3 must be copied onto the qp that carries the same id.
        model(3).linkMode = 2;
        qp info = new qp(3, "http://h/a.apk");
        new HandlerChain().handle(info, count);
        assertEquals(2, info.getLinkMode());
        assertEquals(1, completed);
        // A null download still completes the chain, so the action runs once per handle call, 2 in
        // total.
        new HandlerChain().handle(null, count);
        assertEquals(2, completed);
    }

    @Test
    public void runInstallWaitsForForegroundOnlyWithBothSwitches() throws Exception {
        NativeDownloadModel model = model(4);
        // With only app_link_opt_switch set, the install completes without hasSentDownloadPause
        // being set.
        settings("{\"app_link_opt_switch\":1}");
        AppInstallOptimiser.runInstall(new qp(4, "u"), count);
        ActivityController<Activity> front = foreground();
        assertEquals(1, completed);
        assertFalse(model.hasSentDownloadPause);

        // The app goes to the background first. With both switches on, nothing completes until
        // front.start() brings it back, and that return also sets hasSentDownloadPause.
        front.stop();
        settings("{\"app_link_opt_switch\":1,\"app_link_opt_install_switch\":1}");
        AppInstallOptimiser.runInstall(new qp(4, "u"), count);
        assertEquals(1, completed);
        assertFalse(model.hasSentDownloadPause);
        front.start();
        assertTrue(model.hasSentDownloadPause);
        assertEquals(2, completed);
        // A further background-and-return cycle leaves completed at 2, so the wait fires only
        // once.
        front.stop();
        front.start();
        assertEquals(2, completed);
    }

    @Test
    public void backgroundInvokeBeforeAndroidQStartsDelegateActivityWithRetry() throws Exception {
        NativeDownloadModel model = model(5);
        settings("{\"invoke_app_form_background_switch\":1}");
        // With the switch on, background invoke is refused at the runner's SDK level. It is
        // allowed once SDK_INT is forced to 28, below Android Q.
        foreground();
        assertFalse(InstallChecker.isBackgroundInvokeAllowed(model));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertTrue(InstallChecker.isBackgroundInvokeAllowed(model));

        // Instead of completing, the optimiser starts TTDelegateActivity with type 9. Completion
        // waits until that activity is created from the started intent.
        new AppInstallOptimiser().handle(new qp(5, "u"), count);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TTDelegateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("type", 0));
        assertEquals(0, completed);
        Robolectric.buildActivity(TTDelegateActivity.class, started).create();
        assertEquals(1, completed);

        // With enableNewActivity off, background invoke is refused even at SDK 28.
        model.enableNewActivity = false;
        assertFalse(InstallChecker.isBackgroundInvokeAllowed(model));
    }

    @Test
    public void appLinkCheckReportsAndPollsOnForegroundReturns() throws Exception {
        NativeDownloadModel model = model(6);
        Boolean[] result = new Boolean[1];
        // With no switches set, the check reports false and stores no remaining count for model 6.
        new AppLinkCheckTask(model, b -> result[0] = b).run();
        assertFalse(result[0]);
        assertNull(InstallCheckStore.counts.get(6L));

        // With the switch on and a check count of 3, each foreground-then-stop cycle polls once
        // and lowers the remaining count. The count is 2 after the first cycle and the entry is
        // gone after the third.
        settings("{\"app_link_opt_switch\":1,\"app_link_check_count\":3}");
        result[0] = null;
        new AppLinkCheckTask(model, b -> result[0] = b).run();
        assertFalse(result[0]);
        assertEquals(3, InstallCheckStore.checkCount);
        foreground().stop();
        assertEquals(Integer.valueOf(2), InstallCheckStore.counts.get(6L));
        foreground().stop();
        foreground().stop();
        assertNull(InstallCheckStore.counts.get(6L));
    }

    @Test
    public void foregroundTrackerFollowsTheApp() {
        ForegroundTracker tracker = ForegroundTracker.Holder.INSTANCE;
        long before = System.currentTimeMillis();
        ActivityController<Activity> front = foreground();
        assertTrue(tracker.isForeground());
        // The time is taken before setup, so a foreground entry stamped during setup must be at
        // least that value.
        assertTrue(tracker.lastForegroundTime >= before);
        front.stop();
        assertFalse(tracker.isForeground());
    }

    private void install(String pkg, String label, long time) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Installs a fake package whose firstInstallTime and label the hijack check compares with
        // the model's timeStamp and appName.
        info.firstInstallTime = time;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void installFinishHijackReportsSameNameAppThenAnyNewApp() {
        NativeDownloadModel model = model(7);
        model.appName = "Foo";
        model.timeStamp = 1000;
        install("com.other", "Foo", 2000);
        install("com.new", "Bar", 1500);
        install("com.old", "Baz", 500);
        // Four runs yield exactly two events. Foo, the same name installed at 2000 after timeStamp
        // 1000, gives install_finish_hijack with error_code 1. Bar, a different name installed at
        // 1500, gives install_finish_may_hijack. com.old at 500 predates timeStamp, the third run
        // adds nothing, and unknown id 99 reports nothing.
        new InstallFinishHijackTask(7).run();
        new InstallFinishHijackTask(7).run();
        new InstallFinishHijackTask(7).run();
        new InstallFinishHijackTask(99).run();
        assertEquals(List.of("install_finish_hijack", "install_finish_may_hijack"), events());
        assertTrue(ShadowLog.getLogsForTag("InstallEventReporter").get(0).msg.contains("\"error_code\":1"));
    }

    @Test
    public void lowSpaceListenerReportsOnlyBelowThreshold() {
        NativeDownloadModel model = model(8);
        qp info = new qp(8, "u");
        // Only the third call reports clean_space_install: 100 against 200.0 with a non-negative
        // third argument. The call with 300 and the call with -1 report nothing.
        new LowSpaceInstallListener(model, 300, 10, 200.0, info).iz();
        new LowSpaceInstallListener(model, 100, -1, 200.0, info).iz();
        assertTrue(events().isEmpty());
        new LowSpaceInstallListener(model, 100, 10, 200.0, info).iz();
        assertEquals(List.of("clean_space_install"), events());
    }

    /**
     * Counts dismiss calls so the test can see how many callbacks close the dialog.
     */
    static final class Dialog implements DialogInterface {
        int dismissed;
        public void cancel() { }
        public void dismiss() { dismissed++; }
    }

    @Test
    public void landingDialogConfirmDispatchesToTaskAndReports() throws Exception {
        // A task keyed "land" exists before confirming, so the record with that key is handed to
        // the running task. await polls until the task's id becomes 11 because that hand-off is
        // not immediate.
        manager.createAndRunTask(app, 1, null, spec("http://h/l.apk"), "land");
        DownloadTask task = manager.getTask("land");
        DownloadRecord record = spec("http://h/l.apk");
        record.taskKey = "land";
        record.id = 11;
        DownloadOptions options = new DownloadOptions();
        LandingDialogListener listener = new LandingDialogListener(new LandingDownloadHandler(entry), record, new DownloadEvent(), options);
        Dialog dialog = new Dialog();
        listener.onPositiveClick(dialog);
        listener.onNegativeClick(dialog);
        listener.onCancel(dialog);
        await(() -> task.id == 11L);
        // The task receives the options object itself as its callback, in slot 2.
        assertSame(options, task.callback);
        assertEquals(2, task.index);
        // Three callbacks give only two dismissals, yet each reports an event: one confirm and two
        // cancels.
        assertEquals(2, dialog.dismissed);
        assertEquals(List.of("landing_download_dialog_confirm", "landing_download_dialog_cancel",
                "landing_download_dialog_cancel"), events());
    }

    @Test
    public void appLinkDialogOpensByUrlWhenAllowedElseByPackage() throws Exception {
        NativeDownloadModel model = model(12);
        model.openUrl = "app://open";
        ResolveInfo resolved = new ResolveInfo();
        resolved.activityInfo = new ActivityInfo();
        resolved.activityInfo.packageName = "com.ad.app";
        resolved.activityInfo.name = "Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open")), resolved);
        // With app_link_opt on, confirming opens the model's openUrl and finishes the delegate
        // activity.
        settings("{\"app_link_opt\":1}");
        TTDelegateActivity activity = Robolectric.buildActivity(TTDelegateActivity.class).get();
        new AppLinkDialogListener(activity, model).onPositiveClick(new Dialog());
        assertEquals(Uri.parse("app://open"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());

        // With the switch off, confirming tries the package, and com.ad.app has no launch intent
        // here, so it reports deeplink_app_open_fail. The negative button then reports
        // market_openapp_cancel.
        settings("{}");
        new AppLinkDialogListener(activity, model).onPositiveClick(new Dialog());
        new AppLinkDialogListener(activity, model).onNegativeClick(new Dialog());
        assertEquals(List.of("applink_click", "deeplink_url_open", "applink_click", "deeplink_app_open_fail",
                "market_openapp_cancel"), events());
    }

    @Test
    public void delegateCancelListenerRunsRegisteredCallbackOnce() {
        List<String> calls = new ArrayList<>();
        DelegateCallbackRegistry.Callback callback = new DelegateCallbackRegistry.Callback() {
            public void onComplete() { calls.add("done"); }
            public void onFail(String reason) { calls.add("fail " + reason); }
        };
        TTDelegateActivity activity = Robolectric.buildActivity(TTDelegateActivity.class).get();
        DelegateCallbackRegistry.callbacks.put("1", callback);
        DelegateCallbackRegistry.callbacks.put("2", callback);
        // The second onFinish for key 1 adds nothing, so a registered callback runs at most once.
        // Key 2's reason reaches onFail.
        new DelegateCancelListener(activity, "1").onFinish();
        new DelegateCancelListener(activity, "1").onFinish();
        new DelegateCancelListener(activity, "2").onFinishWithReason("no");
        assertEquals(List.of("done", "fail no"), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeDownloadModelFromSpecFromJsonAndBack() throws Exception {
        // Fields missing from the JSON take defaults: funnel type 1, an empty packageName,
        // priority -1, and null extras, settings and urls. An enable_new_activity of 0 reads as
        // false.
        NativeDownloadModel restored = NativeDownloadModel.fromJson(new JSONObject("{\"mId\":5,\"enable_new_activity\":0}"));
        assertEquals(5, restored.modelId);
        assertFalse(restored.enableNewActivity);
        assertEquals(1, restored.getFunnelType());
        assertEquals("", restored.packageName);
        assertEquals(-1, restored.getPriority());
        assertNull(restored.getExtraObject());
        assertNull(restored.getSettings());
        assertNull(restored.getUrls());
        // A null JSON does not throw; it produces one ErrorReporter log.
        NativeDownloadModel.fromJson(null);
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReporter").size());

        DownloadRecord spec = spec("http://h/m.apk");
        spec.id = 9;
        spec.packageName = "com.m";
        spec.taskKey = "km";
        spec.deepLink = new DownloadUrls("m://open", "http://h/web");
        DownloadEvent event = new DownloadEvent();
        event.eventTag = "tag";
        DownloadOptions options = new DownloadOptions();
        options.linkMode = 2;
        options.enableNewActivity = false;
        // The constructor takes openUrl from the record's deep link and the download id from its
        // last argument, 77.
        NativeDownloadModel model = new NativeDownloadModel(spec, event, options, 77);
        assertEquals("m://open", model.getOpenUrl());
        assertEquals("tag", model.getEventModel().getEventTag());
        assertEquals(77, model.getDownloadId());
        assertFalse(model.isEnableNewActivity());
        // buildDownloadSpec returns a new record rather than the stored one, still carrying the
        // key, the deep link's web url and the id.
        DownloadRecord back = model.buildDownloadSpec();
        assertNotSame(back, model.getDownloadSpec());
        assertEquals("km", back.getKey());
        assertEquals("http://h/web", back.getDeepLink().webUrl);
        assertEquals(9, back.getId());
        assertEquals(2, model.getDownloadOptions().getLinkMode());
    }
}
