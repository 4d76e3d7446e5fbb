// Stand-in for the ad SDK's install detection: looks through the installed packages for apps installed
// since the model's download, other than the model's own package and those already reported.
package installcheck;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.socialbase.downloader.downloader.qp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import download.model.NativeDownloadModel;

public final class InstalledAppDetector {
    /** Error code of an app installed under the model's app name but another package. */
    public static final int SAME_NAME_OTHER_PACKAGE = 1;

    public static final class InstalledAppInfo {
        public final String packageName;
        public final String appName;

        InstalledAppInfo(String packageName, String appName) {
            this.packageName = packageName;
            this.appName = appName;
        }
    }

    private static final InstalledAppDetector INSTANCE = new InstalledAppDetector();
    private final Set<String> reported = new CopyOnWriteArraySet<>();

    public static InstalledAppDetector getInstance() {
        return INSTANCE;
    }

    public Pair<InstalledAppInfo, Integer> findHijackedApp(NativeDownloadModel model) {
        for (InstalledAppInfo info : scan(model)) {
            if (!TextUtils.isEmpty(model.appName) && model.appName.equals(info.appName)) {
                return new Pair<>(info, SAME_NAME_OTHER_PACKAGE);
            }
        }
        return null;
    }

    public InstalledAppInfo findInstalledApp(NativeDownloadModel model) {
        List<InstalledAppInfo> found = scan(model);
        return found.isEmpty() ? null : found.get(0);
    }

    public void markReported(String packageName) {
        if (packageName != null) {
            reported.add(packageName);
        }
    }

    /** Apps installed since the download, newest first. */
    private List<InstalledAppInfo> scan(NativeDownloadModel model) {
        List<InstalledAppInfo> result = new ArrayList<>();
        Context context = qp.nt();
        if (context == null || model == null) {
            return result;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = new ArrayList<>(pm.getInstalledPackages(0));
        packages.sort((a, b) -> Long.compare(b.firstInstallTime, a.firstInstallTime));
        for (PackageInfo p : packages) {
            if (p.firstInstallTime < model.timeStamp || p.packageName.equals(model.packageName)
                    || p.packageName.equals(context.getPackageName()) || reported.contains(p.packageName)) {
                continue;
            }
            CharSequence label = p.applicationInfo == null ? null : pm.getApplicationLabel(p.applicationInfo);
            result.add(new InstalledAppInfo(p.packageName, label == null ? null : label.toString()));
        }
        return result;
    }
}
