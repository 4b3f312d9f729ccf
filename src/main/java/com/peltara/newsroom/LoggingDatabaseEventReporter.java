package com.peltara.newsroom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports a database found at a newer schema version than the app's (the helpers keep the stored
 * schema) by writing it to the log.
 */
public class LoggingDatabaseEventReporter implements DatabaseEventReporter {
    private static final Logger LOG = LoggerFactory.getLogger(LoggingDatabaseEventReporter.class);

    @Override
    public void reportDowngrade(String database, int fromVersion, int toVersion) {
        LOG.warn("database {} downgraded from version {} to {}", database, fromVersion, toVersion);
    }
}
