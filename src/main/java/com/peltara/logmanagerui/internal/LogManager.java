package com.peltara.logmanagerui.internal;

/**
 * The log manager's screen side, as the about screen holds it: opens the screen that sends the
 * logs to the support team.
 */
public interface LogManager {

    void launch();
}
