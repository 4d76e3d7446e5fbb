package env;

import android.content.Context;

/**
 * The host app the downloader runs in.
 */
public final class AppEnvironment {

    public final Context context;

    public AppEnvironment(Context context) {
        this.context = context.getApplicationContext();
    }
}
