/*
 * Singleton Func2 that casts its inputs to a VpnState and an activity lifecycle event type, passes
 * both to VpnStateLifecycleHandler.keepVpnState, then returns the same VpnState unchanged.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.vpn.VpnState;

import rx.functions.Func2;

public final class StateUpdateFunc implements Func2 {
    public final static StateUpdateFunc INSTANCE = new StateUpdateFunc();
    
    private StateUpdateFunc() {
    }
    
    @Override
    public final Object call(final Object p1, final Object event) {
        VpnState vpnState = (VpnState) p1;
        VpnStateLifecycleHandler.keepVpnState(vpnState, (ActivityLifecycleEvent.Type) event);
        return vpnState;
    }
}
