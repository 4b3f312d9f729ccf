/*
 * Dagger factory that builds a ThreatActionsPresenter from sixteen providers. create() and the
 * constructor only store the providers. Each get() resolves every provider once and constructs a
 * new presenter, so two get() calls yield two presenters, each with its own subscription set.
 * Whether the providers return shared instances is up to whoever supplies them.
 */
package com.peltara.threat.details.ui;

import android.app.Activity;
import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;
import com.peltara.plugin.ui.common.navigation.UninstallNavigator;
import com.peltara.events3.IgnoredEventReporter;
import com.peltara.events3.RemovalTaskLauncher;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.EventStore;
import com.peltara.threat.ui.security.details.DeferredRunner;
import com.peltara.threat.ui.security.details.ThreatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class ThreatActionsPresenterFactory implements Factory<ThreatActionsPresenter> {
  private final Provider<Intent> intentProvider;

  /**
   * Named threatProvider, but it supplies the ThreatActionsView that is passed as the presenter's
   * view.
   */
  private final Provider<ThreatActionsView> threatProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ThreatStringResolver> resolverProvider;

  private final Provider<RemovalTaskLauncher> warningLauncherProvider;

  private final Provider<DeferredRunner> deferredRunnerProvider;

  private final Provider<IgnoredEventReporter> threatActionsProvider;

  private final Provider<ThreatRepository> threatInfoLoaderProvider;

  /**
   * Supplies the navigator that the details action uses to open system app info.
   */
  private final Provider<SystemSettingsNavigator> navigatorProvider;

  /**
   * Supplies the EventStore that the presenter keeps as warningHost and passes to every warning
   * launch.
   */
  private final Provider<EventStore> warningHostProvider;

  /**
   * The main and io scheduler providers have the same type, so the compiler does not check their
   * order in get(). The presenter constructor takes main before io.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Its type is the nested ThreatRemover, which ThreatRemoverFactory can supply.
   */
  private final Provider<ThreatActionsPresenter.ThreatRemover> threatRemoverProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the navigator used only on the DIRECT_UNINSTALL uninstall path.
   */
  private final Provider<UninstallNavigator> uninstallNavigatorProvider;

  /**
   * Supplies the ThreatResources that pick the status label resources.
   */
  private final Provider<ThreatResources> labelResolverProvider;

  /**
   * Parameter order mirrors the presenter constructor, and each provider field is set once and
   * never reassigned.
   */
  public ThreatActionsPresenterFactory(
      Provider<Intent> intentProvider,
      Provider<ThreatActionsView> threatProvider,
      Provider<Activity> activityProvider,
      Provider<ThreatStringResolver> resolverProvider,
      Provider<RemovalTaskLauncher> warningLauncherProvider,
      Provider<DeferredRunner> deferredRunnerProvider,
      Provider<IgnoredEventReporter> threatActionsProvider,
      Provider<ThreatRepository> threatInfoLoaderProvider,
      Provider<SystemSettingsNavigator> navigatorProvider,
      Provider<EventStore> warningHostProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ThreatActionsPresenter.ThreatRemover> threatRemoverProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UninstallNavigator> uninstallNavigatorProvider,
      Provider<ThreatResources> labelResolverProvider) {
    this.intentProvider = intentProvider;
    this.threatProvider = threatProvider;
    this.activityProvider = activityProvider;
    this.resolverProvider = resolverProvider;
    this.warningLauncherProvider = warningLauncherProvider;
    this.deferredRunnerProvider = deferredRunnerProvider;
    this.threatActionsProvider = threatActionsProvider;
    this.threatInfoLoaderProvider = threatInfoLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.warningHostProvider = warningHostProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threatRemoverProvider = threatRemoverProvider;
    this.analyticsProvider = analyticsProvider;
    this.uninstallNavigatorProvider = uninstallNavigatorProvider;
    this.labelResolverProvider = labelResolverProvider;
  }

  /**
   * Static entry point that forwards all sixteen providers unchanged, in constructor order.
   */
  public static ThreatActionsPresenterFactory create(
      Provider<Intent> intentProvider,
      Provider<ThreatActionsView> threatProvider,
      Provider<Activity> activityProvider,
      Provider<ThreatStringResolver> resolverProvider,
      Provider<RemovalTaskLauncher> warningLauncherProvider,
      Provider<DeferredRunner> deferredRunnerProvider,
      Provider<IgnoredEventReporter> threatActionsProvider,
      Provider<ThreatRepository> threatInfoLoaderProvider,
      Provider<SystemSettingsNavigator> navigatorProvider,
      Provider<EventStore> warningHostProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ThreatActionsPresenter.ThreatRemover> threatRemoverProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UninstallNavigator> uninstallNavigatorProvider,
      Provider<ThreatResources> labelResolverProvider) {
    return new ThreatActionsPresenterFactory(intentProvider,threatProvider,activityProvider,resolverProvider,warningLauncherProvider,deferredRunnerProvider,threatActionsProvider,threatInfoLoaderProvider,navigatorProvider,warningHostProvider,mainSchedulerProvider,ioSchedulerProvider,threatRemoverProvider,analyticsProvider,uninstallNavigatorProvider,labelResolverProvider);}

  /**
   * Every call invokes all sixteen providers.
   */
  @Override
  public ThreatActionsPresenter get() {
    // Arguments are passed in the presenter constructor's order: intent, view, activity, resolver,
    // launcher, deferred runner, ignore reporter, repository, settings navigator, event store,
    // main scheduler, io scheduler, remover, analytics, uninstall navigator, resources.
    return new ThreatActionsPresenter(
        intentProvider.get(),
        threatProvider.get(),
        activityProvider.get(),
        resolverProvider.get(),
        warningLauncherProvider.get(),
        deferredRunnerProvider.get(),
        threatActionsProvider.get(),
        threatInfoLoaderProvider.get(),
        navigatorProvider.get(),
        warningHostProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get(),
        threatRemoverProvider.get(),
        analyticsProvider.get(),
        uninstallNavigatorProvider.get(),
        labelResolverProvider.get());  }
}
