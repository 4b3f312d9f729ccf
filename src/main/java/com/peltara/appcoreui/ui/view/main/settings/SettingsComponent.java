package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsSubcomponent;
import com.peltara.component.ComponentBuilder;

/**
 * Through inheritance, this component also serves as a BackupSettingsSubcomponent.Builder.
 */
public interface SettingsComponent extends BackupSettingsSubcomponent.Builder {

    void inject(SettingsPresenter presenter);

    public interface Builder<T> extends ComponentBuilder<T> {

        Builder<T> setModule(SettingsModule module);
    }
}
