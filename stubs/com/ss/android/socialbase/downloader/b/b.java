// Stand-in for the downloader library's app-status manager (com.ss.android.socialbase.downloader.b):
// follows the started activities of the application and tells listeners when the app comes to the
// foreground or goes to the background.
package com.ss.android.socialbase.downloader.b;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b implements Application.ActivityLifecycleCallbacks {
    /** Listener: iz() on coming to the foreground, qp() on going to the background. */
    public interface b_2 {
        void iz();

        void qp();
    }

    /** Marker type of a downloader listener. */
    public interface qp {
    }

    private static volatile b instance;
    private final List<b_2> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private int started;

    public static b b() {
        if (instance == null) {
            synchronized (b.class) {
                if (instance == null) {
                    instance = new b();
                }
            }
        }
        instance.attach();
        return instance;
    }

    private synchronized void attach() {
        Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
        if (context instanceof Application && context != application) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            application = (Application) context;
            started = 0;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /** Whether an activity of the app is started. */
    public boolean iz() {
        return started > 0;
    }

    public void b(b_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void iz(b_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (b_2 listener : listeners) {
                listener.iz();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (b_2 listener : listeners) {
                listener.qp();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
