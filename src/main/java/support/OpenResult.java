package support;

/**
 * Outcome of an app-link open: 1 url opened, 2 url failed, 3 package opened, 4 package failed.
 */
public final class OpenResult {

    private final int type;

    public OpenResult(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
