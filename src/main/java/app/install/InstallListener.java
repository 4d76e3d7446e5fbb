package app.install;

/**
 * Empty type; AppLinkCheckTask casts its listener to BooleanCallback before reporting.
 */
public interface InstallListener {}
