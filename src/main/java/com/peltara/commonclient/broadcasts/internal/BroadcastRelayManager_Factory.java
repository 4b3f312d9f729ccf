/*
 * Dagger factory that builds a new BroadcastRelayManager on each get by taking one value from each
 * of eight providers and passing them to the constructor by position. The position decides what
 * each provider feeds: receiversProvider fills the Set<ReceiverSpec> parameter that the manager
 * uses as its spec source, and delegatesProvider fills the Set<ComponentGate> parameter used as
 * its gate source. settingsProvider supplies the ComponentToggler.
 */
package com.peltara.commonclient.broadcasts.internal;

import android.app.Application;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.t.intent.IntentActions;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.ReceiverSpec;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

import rx.Scheduler;

public final class BroadcastRelayManager_Factory implements Factory<BroadcastRelayManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<ComponentToggler> settingsProvider;
  private final Provider<Set<ReceiverSpec>> receiversProvider;
  private final Provider<Set<ComponentGate>> delegatesProvider;
  private final Provider<IntentActions> intentFilterActionsProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<ExplicitIntentFactory> intentFactoryProvider;
  private final Provider<Scheduler> schedulerProvider;

  public BroadcastRelayManager_Factory(
      Provider<Application> applicationProvider,
      Provider<ComponentToggler> settingsProvider,
      Provider<Set<ReceiverSpec>> receiversProvider,
      Provider<Set<ComponentGate>> delegatesProvider,
      Provider<IntentActions> intentFilterActionsProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ExplicitIntentFactory> intentFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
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
    // Every get builds a separate manager with its own empty registeredReceivers set, so two calls
    // produce two independent managers whose onCreate pipelines would each register receivers.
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
   * Static equivalent of the constructor. The providers are only stored, and nothing is fetched
   * from them until get runs.
   */
  public static BroadcastRelayManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<ComponentToggler> settingsProvider,
      Provider<Set<ReceiverSpec>> receiversProvider,
      Provider<Set<ComponentGate>> delegatesProvider,
      Provider<IntentActions> intentFilterActionsProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ExplicitIntentFactory> intentFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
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
