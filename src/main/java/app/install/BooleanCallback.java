package app.install;

/**
 * Carries a single boolean outcome back to whoever started the check.
 */
public interface BooleanCallback {
    void onResult(boolean b);
}
