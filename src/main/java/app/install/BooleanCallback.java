/*
 * Listener that receives the single boolean result of an install check.
 */
package app.install;

public interface BooleanCallback extends InstallListener {
    void onResult(boolean result);
}
