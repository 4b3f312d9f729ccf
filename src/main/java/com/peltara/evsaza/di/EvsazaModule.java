package com.peltara.evsaza.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.evsaza.EvsazaGuidProvider;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.plugin.evsaza.internal.EvsazaCommandDispatcher;
import com.peltara.plugin.evsaza.internal.EvsazaCommandReceiver;
import com.peltara.plugin.evsaza.internal.EvsazaResetHandler;
import com.peltara.plugin.evsaza.internal.EvsazaSyncTrigger;
import com.peltara.plugin.evsaza.internal.EvsazaTokenSynchronizer;
import com.peltara.push.PushReceiver;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Binds evsaza classes to the interfaces injected elsewhere. Each provide method returns its
 * argument itself, so each binding and its implementation are one object.
 */
public class EvsazaModule {

  private final EvsazaGuidProvider guidProvider;

  public EvsazaModule(final EvsazaGuidProvider guidProvider) {
    this.guidProvider = guidProvider;
  }

  /**
   * The returned provider builds a new one-element set on every call, so changing one result does
   * not affect later calls.
   */
  CapabilityProvider provideStoreNames() {
    return () -> new HashSet<>(Arrays.asList("push_service_command_store"));
  }

  /**
   * Returns the instance given to the constructor. A null there only surfaces when the guid
   * provider factory checks it.
   */
  EvsazaGuidProvider getGuidProvider() {
    return guidProvider;
  }

  PushReceiver provideCommandQueue(final EvsazaCommandDispatcher commandDispatcher) {
    return commandDispatcher;
  }

  ApplicationOnCreateListener provideEvsazaEvents(final EvsazaSyncTrigger syncTrigger) {
    return syncTrigger;
  }

  /**
   * One of two AasLauncher bindings in this module; this one is the command receiver.
   */
  AasLauncher provideCommandReceiver(final EvsazaCommandReceiver commandReceiver) {
    return commandReceiver;
  }

  /**
   * Despite the name, this binds EvsazaTokenSynchronizer as an AasLauncher. The dispatcher
   * itself is bound as PushReceiver above.
   */
  AasLauncher provideCommandDispatcher(final EvsazaTokenSynchronizer tokenSynchronizer) {
    return tokenSynchronizer;
  }

  CommandCallback provideCommandCallback(final EvsazaResetHandler resetHandler) {
    return resetHandler;
  }
}
