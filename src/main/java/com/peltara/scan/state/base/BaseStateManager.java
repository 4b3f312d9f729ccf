package com.peltara.scan.state.base;

/**
 * Base of a state holder whose stored data carries a version: a subclass reads the stored version
 * and migrates the data up to its current version (typically from its constructor).
 */
public abstract class BaseStateManager {

    /**
     * @return the version of the stored data
     */
    public abstract int getStoredVersion();

    /**
     * @return the newest version this manager knows
     */
    public abstract int getCurrentVersion();

    /**
     * @return the key the stored version is kept under
     */
    public abstract String getVersionKey();

    /**
     * Migrates the stored data from startVersion up to endVersion.
     */
    public abstract void migrateVersions(int startVersion, int endVersion);
}
