package core;

import android.app.Activity;

public final class ActivityFinisher {

    /**
     * Finishes the activity unless it is null or already finishing.
     */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
