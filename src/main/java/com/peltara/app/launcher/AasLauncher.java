package com.peltara.app.launcher;

/**
 * Marks an app-start component (ReportTrigger, LocationService) that the app launcher binds and
 * keeps alive with the application.
 */
public interface AasLauncher {
}
