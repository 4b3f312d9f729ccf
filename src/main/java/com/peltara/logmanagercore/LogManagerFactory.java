package com.peltara.logmanagercore;

import com.peltara.logmanagercore.logging.LogManagerImpl;

/**
 * Creates the app's LogManager.
 */
public class LogManagerFactory {

    public LogManager create() {
        return new LogManagerImpl();
    }
}
