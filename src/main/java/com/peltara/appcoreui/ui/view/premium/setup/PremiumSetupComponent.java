/*
 * Injection component for the premium setup activity that also inherits
 * BackupSettingsComponent.ComponentBuilder; its generic builder accepts a PremiumSetupModule.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent;
import com.peltara.component.ComponentBuilder;

public interface PremiumSetupComponent extends BackupSettingsComponent.ComponentBuilder {

    void inject(PremiumSetupActivity setupActivity);

    interface Builder<T> extends ComponentBuilder<T> {
        Builder<T> module(PremiumSetupModule module);
    }
}
