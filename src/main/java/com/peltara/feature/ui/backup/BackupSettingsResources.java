package com.peltara.feature.ui.backup;

/**
 * String ids of the backup settings' summaries: the plain label, and the one shown when the
 * backup is on.
 */
public interface BackupSettingsResources {
    int getPhotosLabel();

    int getPhotosEnabledLabel();

    int getCallLogsLabel();

    int getCallLogsEnabledLabel();
}
