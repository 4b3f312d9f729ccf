package com.peltara.logmanagerui.internal;

/**
 * Opens the screen that sends feedback to the support team.
 */
public interface FeedbackScreenLauncher extends LogManager {
}
