package com.peltara.newsroom;

/**
 * Reports a database found at a newer schema version than the app knows, which the app keeps as
 * it is. The three names are the forms callers use for the same report.
 */
public interface DatabaseEventReporter {

    void reportDowngrade(String database, int fromVersion, int toVersion);

    default void report(String database, int fromVersion, int toVersion) {
        reportDowngrade(database, fromVersion, toVersion);
    }

    default void onDowngrade(String database, int fromVersion, int toVersion) {
        reportDowngrade(database, fromVersion, toVersion);
    }
}
