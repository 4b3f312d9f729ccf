/*
 * Component interface whose inject method fills the injectable members of an AppUpdateReceiver.
 */
package com.peltara.plugin.attsn.vpn.internal.receiver;

import com.peltara.components.ApplicationProvider;

public interface AppUpdateReceiverComponent extends ApplicationProvider {
   void inject(AppUpdateReceiver receiver);
}
