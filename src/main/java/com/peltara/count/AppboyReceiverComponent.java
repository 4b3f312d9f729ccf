/*
 * Extends ApplicationProvider with one method that takes an AppboyReceiver to inject into.
 */
package com.peltara.count;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.mparticle.internal.AppboyReceiver;

public interface AppboyReceiverComponent extends ApplicationProvider {
  void injectAppboyReceiver(AppboyReceiver receiver);
}
