/*
 * Empty marker type; AppLinkCheckTask passes a new anonymous instance to each InstallPollTask it
 * queues.
 */
package app.install;

public interface InstallMarker {}
