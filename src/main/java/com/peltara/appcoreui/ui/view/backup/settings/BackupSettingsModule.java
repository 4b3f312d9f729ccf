package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.feature.ui.backup.BackupSettingsResources;
import com.peltara.feature.ui.backup.BackupSettingsView;

/**
 * Backup Settings dependency injection module. View is passed into this module as a parameter so
 * the view may be provided for injection.
 */
public class BackupSettingsModule {

    private final BackupSettingsView backupSettingsView;

    public BackupSettingsModule(BackupSettingsView backupSettingsView) {
        this.backupSettingsView = backupSettingsView;
    }

    /**
     * Returns the fragment given to the constructor as the view.
     */
    BackupSettingsView provideView() {
        return backupSettingsView;
    }

    /**
     * Exposes the concrete BackupSettingsStrings as BackupSettingsResources, returning the same
     * instance.
     */
    BackupSettingsResources provideStrings(BackupSettingsStrings settingsStrings) {
        return settingsStrings;
    }
}
