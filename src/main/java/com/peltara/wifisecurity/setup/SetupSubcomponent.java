/*
 * Subcomponent that injects the setup presenter. Its builder takes a SetupLifecycleListener, which
 * the presenter supplies before calling build().
 */
package com.peltara.wifisecurity.setup;

import com.peltara.component.ComponentBuilder;

public interface SetupSubcomponent {
    void inject(WifiSecuritySetupPresenter presenter);

    interface SetupSubcomponentBuilder extends ComponentBuilder<SetupSubcomponent> {
        SetupSubcomponentBuilder setListener(SetupLifecycleListener listener);
    }
}
