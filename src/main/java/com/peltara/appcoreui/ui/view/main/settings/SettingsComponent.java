/*
 * Injects the settings presenter; the generic builder accepts a SettingsModule before building,
 * following the same pattern the activity component uses.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent;
import com.peltara.component.ComponentBuilder;

/**
 * Through inheritance, this component also serves as a BackupSettingsComponent.ComponentBuilder.
 */
public interface SettingsComponent extends BackupSettingsComponent.ComponentBuilder {

    void inject(SettingsPresenter presenter);

    public interface Builder<T> extends ComponentBuilder<T> {

        Builder<T> setModule(SettingsModule module);
    }
}
