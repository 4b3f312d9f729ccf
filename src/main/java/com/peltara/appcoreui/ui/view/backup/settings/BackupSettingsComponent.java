package com.peltara.appcoreui.ui.view.backup.settings;

import com.peltara.appcoreui.ui.view.backup.settings.component.BackupSettingsBaseComponent;

public interface BackupSettingsComponent extends BackupSettingsBaseComponent {
    /**
     * Interface for the component we need from the activity that our fragment resides in
     */
    public interface ComponentHolder {
        ComponentBuilder componentBuilder();
    }

    /**
     * Creates the component for the {@link BackupSettingsFragment} from its module.
     */
    public interface ComponentBuilder {
        /**
         * Returns the component itself, so the fragment calls inject() straight after supplying
         * the module.
         */
        BackupSettingsComponent module(BackupSettingsModule module);
    }

    //inject our fragment
    void inject(BackupSettingsFragment fragment);
}
