/*
 * Maps each photos and call-logs label the settings resources interface asks for to a string id
 * from StringIds.
 */
package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.feature.ui.backup.BackupSettingsResources;
import com.peltara.appcoreui.resources.StringIds;

/**
 * This class provides the strings of the backup settings screen
 */
public class BackupSettingsStrings implements BackupSettingsResources {
    /**
     * Each getter returns a fixed resource id and holds no state, so one instance can be shared
     * freely.
     */
    @Override
    public int getPhotosLabel() {
        return StringIds.menu_settings_backup_data_photos ;
    }

    @Override
    public int getCallLogsEnabledLabel() {
        return StringIds.backup_settings_call_logs_enabled ;
    }

    @Override
    public int getCallLogsLabel() {
        return StringIds.menu_settings_backup_data_call_logs;
    }

    @Override
    public int getPhotosEnabledLabel() {
        return StringIds.backup_settings_photos_enabled;
    }
}
