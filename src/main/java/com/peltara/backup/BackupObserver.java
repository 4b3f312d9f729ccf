package com.peltara.backup;

/**
 * Told about backup state changes; the app's default observer does nothing beyond being present.
 */
public interface BackupObserver {
}
