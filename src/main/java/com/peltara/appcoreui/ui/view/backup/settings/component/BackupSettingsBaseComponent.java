package com.peltara.appcoreui.ui.view.backup.settings.component;

/**
 * Base of the backup settings components.
 */
public interface BackupSettingsBaseComponent {
}
