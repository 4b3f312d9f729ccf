package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent;
import com.peltara.component.ComponentBuilder;

/**
 * Through inheritance, this component also serves as a BackupSettingsComponent.Builder.
 */
public interface SettingsActivityComponent extends BackupSettingsComponent.Builder {

    ProvisioningStateAnnouncementType getPresenter();

    public interface Builder<T> extends ComponentBuilder<T> {

        Builder<T> setModule(SettingsActivityModule module);
    }

    void inject(SettingsActivity activity);
}
