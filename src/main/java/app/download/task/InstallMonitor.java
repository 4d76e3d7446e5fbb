/*
 * One InstallMonitor per process, made when the class loads and returned by getInstance.
 */
package app.download.task;

/**
 * The process-wide install monitor.
 */
public final class InstallMonitor {

    private static final InstallMonitor INSTANCE = new InstallMonitor();

    public static InstallMonitor getInstance() {
        return INSTANCE;
    }
}
