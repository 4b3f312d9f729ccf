/*
 * Listener object that the setup presenter creates and passes to its subcomponent builder.
 */
package com.peltara.wifisecurity.setup;

public class SetupLifecycleListener {

    public SetupLifecycleListener(WifiSecuritySetupPresenter setupPresenter) {
    }
}
