package app.install;

/**
 * Empty type; AppLinkCheckTask casts its listener to InstallResult before reporting.
 */
public interface InstallListener {}
