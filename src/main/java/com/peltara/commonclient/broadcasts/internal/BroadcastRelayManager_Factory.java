package com.peltara.commonclient.broadcasts.internal;

import android.app.Application;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.t.intent.IntentActions;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.ReceiverSpec;

import d.c.e_2;

import g.a.a_2;

import java.util.Set;

import k.i_2;

/**
 * Builds a new BroadcastRelayManager on every get() call and reads each provider again each time.
 */
public final class BroadcastRelayManager_Factory implements e_2<BroadcastRelayManager> {
  private final a_2<Application> applicationProvider;
  private final a_2<ComponentToggler> settingsProvider;
  /**
   * These names are the reverse of the constructor's. receiversProvider supplies the ReceiverSpec
   * set that becomes delegatesSource, and delegatesProvider supplies the ComponentGate set that
   * becomes receiversSource.
   */
  private final a_2<Set<ReceiverSpec>> receiversProvider;
  private final a_2<Set<ComponentGate>> delegatesProvider;
  private final a_2<IntentActions> intentFilterActionsProvider;
  private final a_2<PackageManager> packageManagerProvider;
  private final a_2<ExplicitIntentFactory> intentFactoryProvider;
  private final a_2<i_2> schedulerProvider;

  public BroadcastRelayManager_Factory(
      a_2<Application> applicationProvider,
      a_2<ComponentToggler> settingsProvider,
      a_2<Set<ReceiverSpec>> receiversProvider,
      a_2<Set<ComponentGate>> delegatesProvider,
      a_2<IntentActions> intentFilterActionsProvider,
      a_2<PackageManager> packageManagerProvider,
      a_2<ExplicitIntentFactory> intentFactoryProvider,
      a_2<i_2> schedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.receiversProvider = receiversProvider;
    this.delegatesProvider = delegatesProvider;
    this.intentFilterActionsProvider = intentFilterActionsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BroadcastRelayManager get() {
    // Arguments must follow the constructor's parameter order. The two set providers are told
    // apart only by their element types.
    return new BroadcastRelayManager(
        applicationProvider.get(),
        settingsProvider.get(),
        receiversProvider.get(),
        delegatesProvider.get(),
        intentFilterActionsProvider.get(),
        packageManagerProvider.get(),
        intentFactoryProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order.
   */
  public static BroadcastRelayManager_Factory create(
      a_2<Application> applicationProvider,
      a_2<ComponentToggler> settingsProvider,
      a_2<Set<ReceiverSpec>> receiversProvider,
      a_2<Set<ComponentGate>> delegatesProvider,
      a_2<IntentActions> intentFilterActionsProvider,
      a_2<PackageManager> packageManagerProvider,
      a_2<ExplicitIntentFactory> intentFactoryProvider,
      a_2<i_2> schedulerProvider) {
    return new BroadcastRelayManager_Factory(
        applicationProvider,
        settingsProvider,
        receiversProvider,
        delegatesProvider,
        intentFilterActionsProvider,
        packageManagerProvider,
        intentFactoryProvider,
        schedulerProvider);
  }
}
