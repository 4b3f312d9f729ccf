/*
 * Injects the settings activity and exposes a ProvisioningStateAnnouncementType through
 * getPresenter. Its generic builder accepts the activity's module before it builds the component.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent;
import com.peltara.component.ComponentBuilder;

/**
 * Through inheritance, this component also serves as a BackupSettingsComponent.ComponentBuilder.
 */
public interface SettingsActivityComponent extends BackupSettingsComponent.ComponentBuilder {

    ProvisioningStateAnnouncementType getPresenter();

    public interface Builder<T> extends ComponentBuilder<T> {

        Builder<T> setModule(SettingsActivityModule module);
    }

    void inject(SettingsActivity activity);
}
