// Stand-in for the ad SDK's error monitoring: writes each report to the log (tag "ErrorReporter").
package errorreport;

import android.util.Log;

public final class ErrorReporter {
    static final String TAG = "ErrorReporter";

    public static void report(boolean withStack, Throwable error, String where) {
        if (withStack) {
            Log.w(TAG, where, error);
        } else {
            Log.w(TAG, where + ": " + error);
        }
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }
}
