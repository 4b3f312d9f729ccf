package com.peltara.feature.ui.backup;

/**
 * The backup settings screen: one switch each for contacts, photos, call logs and Wi-Fi only.
 */
public interface BackupSettingsView {
    void setContactsBackupChecked(boolean checked);

    void setPhotosBackupEnabled(boolean enabled);

    void setPhotosBackupChecked(boolean checked);

    void setPhotosBackupVisible(boolean visible);

    void setPhotosBackupSummary(int summaryId);

    void setCallLogsBackupEnabled(boolean enabled);

    void setCallLogsBackupSummary(int summaryId);

    void setCallLogsBackupChecked(boolean checked);

    void setCallLogsBackupVisible(boolean visible);

    void setWifiOnlyChecked(boolean checked);
}
