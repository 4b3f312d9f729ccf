package com.peltara.plugin.ui.common.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.autoresetpermissions.controller.DisableAutoResetPresenter;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.settings.user.SettingListener;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.partnercommons.PartnerService;
import com.peltara.plugin.ui.common.callbacks.ClickListener;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;
import com.peltara.plugin.ui.common.routing.IntentSink;
import com.peltara.plugin.ui.common.listeners.ActionListener;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature2;
import com.peltara.plugin.ui.common.model.FeatureController;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.model.IntentLauncher;
import com.peltara.plugin.ui.common.model.OptionsMenuItem;
import com.peltara.plugin.ui.common.screen.module.filter.CompositeStringMatcher;
import com.peltara.plugin.ui.common.offer.screen.ScreenHandler;
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;
import com.peltara.plugin.ui.common.preferences.PreferenceStore;
import com.peltara.plugin.ui.common.home.navigation.IntentListener;
import com.peltara.plugin.ui.common.callbacks2.ResultCallbacks;
import com.peltara.plugin.ui.common.scan.ScanListener;
import com.peltara.plugin.ui.common.tier.TierInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

import java.util.List;
import java.util.Set;

/**
 * Builds a ScreenPresenter from 52 injected sources. The field declarations, the constructor and
 * create() parameters, and the arguments in get() all follow one sequence. That sequence must
 * match the ScreenPresenter constructor. Many sources share a type, so a swapped pair still
 * compiles and only shows up at runtime.
 */
public final class ScreenPresenterFactory implements Factory<ScreenPresenter> {
  private final Provider<ScreenView> viewProvider;

  private final Provider<FeatureController> settingsProvider;

  private final Provider<List<DrawerItem>> itemsProvider;

  /**
   * This is a Set<Feature2>, while listenerProvider further down holds a single Feature. The names
   * differ by one letter, and only the types keep them apart.
   */
  private final Provider<Set<Feature2>> listenersProvider;

  private final Provider<FeatureHandle> modelProvider;

  private final Provider<AccountSettingsProvider> eventBusProvider;

  /**
   * One of three rx.Scheduler sources, together with ioSchedulerProvider and
   * computationSchedulerProvider. The compiler cannot tell them apart, so only position keeps each
   * one in its slot.
   */
  private final Provider<rx.Scheduler> mainSchedulerProvider;

  private final Provider<TelephonyInfo> accountProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<rx.subjects.PublishSubject<OptionsMenuItem>> stateSubjectProvider;

  /**
   * Has the same type as visibleProvider, so swapping the two compiles without error.
   */
  private final Provider<Observable<Boolean>> enabledProvider;

  private final Provider<SettingListener> configProvider;

  /**
   * maxCountProvider and minCountProvider are both Integer sources. Swapping them compiles, and
   * this factory never checks that max is at least min.
   */
  private final Provider<Integer> maxCountProvider;

  private final Provider<Integer> minCountProvider;

  /**
   * titleProvider, subtitleProvider and packageNameProvider are all String sources, so position
   * alone keeps them apart.
   */
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  private final Provider<ScreenHandler> strategyProvider;

  private final Provider<Analytics> loggerProvider;

  private final Provider<rx.Scheduler> ioSchedulerProvider;

  private final Provider<ActiveConfigurationSelector<ToolbarConfiguration>> eventsProvider;

  private final Provider<rx.subjects.BehaviorSubject<Intent>> intentSubjectProvider;

  /**
   * First of seven GroupMembership sources. The fifth, sixth and seventh are declared further
   * down, out of numeric order. All seven share one type, so a swap in any of the three argument
   * lists still compiles.
   */
  private final Provider<GroupMembership> firstTrackerProvider;

  private final Provider<GroupMembership> secondTrackerProvider;

  private final Provider<GroupMembership> thirdTrackerProvider;

  private final Provider<GroupMembership> fourthTrackerProvider;

  private final Provider<Set<ScanListener>> handlersProvider;

  private final Provider<rx.Scheduler> computationSchedulerProvider;

  private final Provider<ActiveConfigurationSelector<DrawerMenuUiModel>> statesProvider;

  private final Provider<ActiveConfigurationSelector<TierInfo>> resultsProvider;

  private final Provider<DrawerMenuModel> repositoryProvider;

  private final Provider<CompositeStringMatcher> navigatorProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<PreferenceStore> preferenceProvider;

  private final Provider<OfferSelectionListener> dataProvider;

  private final Provider<GroupMembership> fifthTrackerProvider;

  /**
   * Holds an Observable<Integer>, unlike the plain Integer count sources above.
   */
  private final Provider<Observable<Integer>> countProvider;

  private final Provider<ResultCallbacks> resourcesProvider;

  private final Provider<IntentLauncher> dialogProvider;

  private final Provider<ClickListener> storageProvider;

  private final Provider<ActionListener> cacheProvider;

  private final Provider<IntentSink> drawerProvider;

  private final Provider<NotificationController> notificationsProvider;

  private final Provider<DisableAutoResetPresenter> disableAutoResetProvider;

  private final Provider<NotificationIntentHandler> notificationManagerProvider;

  private final Provider<RedeemStore> licenseProvider;

  private final Provider<GroupMembership> sixthTrackerProvider;

  private final Provider<IntentListener> contextProvider;

  private final Provider<GroupMembership> seventhTrackerProvider;

  private final Provider<Feature2> listenerProvider;

  private final Provider<Observable<Boolean>> visibleProvider;

  private final Provider<PartnerService> partnerProvider;

  /**
   * Only stores the sources and resolves nothing. There are no null checks, so a null source fails
   * only when get() dereferences it.
   */
  public ScreenPresenterFactory(
      Provider<ScreenView> viewProvider,
      Provider<FeatureController> settingsProvider,
      Provider<List<DrawerItem>> itemsProvider,
      Provider<Set<Feature2>> listenersProvider,
      Provider<FeatureHandle> modelProvider,
      Provider<AccountSettingsProvider> eventBusProvider,
      Provider<rx.Scheduler> mainSchedulerProvider,
      Provider<TelephonyInfo> accountProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<rx.subjects.PublishSubject<OptionsMenuItem>> stateSubjectProvider,
      Provider<Observable<Boolean>> enabledProvider,
      Provider<SettingListener> configProvider,
      Provider<Integer> maxCountProvider,
      Provider<Integer> minCountProvider,
      Provider<String> titleProvider,
      Provider<String> subtitleProvider,
      Provider<ScreenHandler> strategyProvider,
      Provider<Analytics> loggerProvider,
      Provider<rx.Scheduler> ioSchedulerProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> eventsProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> intentSubjectProvider,
      Provider<GroupMembership> firstTrackerProvider,
      Provider<GroupMembership> secondTrackerProvider,
      Provider<GroupMembership> thirdTrackerProvider,
      Provider<GroupMembership> fourthTrackerProvider,
      Provider<Set<ScanListener>> handlersProvider,
      Provider<rx.Scheduler> computationSchedulerProvider,
      Provider<ActiveConfigurationSelector<DrawerMenuUiModel>> statesProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> resultsProvider,
      Provider<DrawerMenuModel> repositoryProvider,
      Provider<CompositeStringMatcher> navigatorProvider,
      Provider<Activity> activityProvider,
      Provider<String> packageNameProvider,
      Provider<PreferenceStore> preferenceProvider,
      Provider<OfferSelectionListener> dataProvider,
      Provider<GroupMembership> fifthTrackerProvider,
      Provider<Observable<Integer>> countProvider,
      Provider<ResultCallbacks> resourcesProvider,
      Provider<IntentLauncher> dialogProvider,
      Provider<ClickListener> storageProvider,
      Provider<ActionListener> cacheProvider,
      Provider<IntentSink> drawerProvider,
      Provider<NotificationController> notificationsProvider,
      Provider<DisableAutoResetPresenter> disableAutoResetProvider,
      Provider<NotificationIntentHandler> notificationManagerProvider,
      Provider<RedeemStore> licenseProvider,
      Provider<GroupMembership> sixthTrackerProvider,
      Provider<IntentListener> contextProvider,
      Provider<GroupMembership> seventhTrackerProvider,
      Provider<Feature2> listenerProvider,
      Provider<Observable<Boolean>> visibleProvider,
      Provider<PartnerService> partnerProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.itemsProvider = itemsProvider;
    this.listenersProvider = listenersProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.accountProvider = accountProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateSubjectProvider = stateSubjectProvider;
    this.enabledProvider = enabledProvider;
    this.configProvider = configProvider;
    this.maxCountProvider = maxCountProvider;
    this.minCountProvider = minCountProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
    this.strategyProvider = strategyProvider;
    this.loggerProvider = loggerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.eventsProvider = eventsProvider;
    this.intentSubjectProvider = intentSubjectProvider;
    this.firstTrackerProvider = firstTrackerProvider;
    this.secondTrackerProvider = secondTrackerProvider;
    this.thirdTrackerProvider = thirdTrackerProvider;
    this.fourthTrackerProvider = fourthTrackerProvider;
    this.handlersProvider = handlersProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.statesProvider = statesProvider;
    this.resultsProvider = resultsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.packageNameProvider = packageNameProvider;
    this.preferenceProvider = preferenceProvider;
    this.dataProvider = dataProvider;
    this.fifthTrackerProvider = fifthTrackerProvider;
    this.countProvider = countProvider;
    this.resourcesProvider = resourcesProvider;
    this.dialogProvider = dialogProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.drawerProvider = drawerProvider;
    this.notificationsProvider = notificationsProvider;
    this.disableAutoResetProvider = disableAutoResetProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.licenseProvider = licenseProvider;
    this.sixthTrackerProvider = sixthTrackerProvider;
    this.contextProvider = contextProvider;
    this.seventhTrackerProvider = seventhTrackerProvider;
    this.listenerProvider = listenerProvider;
    this.visibleProvider = visibleProvider;
    this.partnerProvider = partnerProvider;
  }

  /**
   * Equivalent to the constructor, with no added checks or caching.
   */
  public static ScreenPresenterFactory create(
      Provider<ScreenView> viewProvider,
      Provider<FeatureController> settingsProvider,
      Provider<List<DrawerItem>> itemsProvider,
      Provider<Set<Feature2>> listenersProvider,
      Provider<FeatureHandle> modelProvider,
      Provider<AccountSettingsProvider> eventBusProvider,
      Provider<rx.Scheduler> mainSchedulerProvider,
      Provider<TelephonyInfo> accountProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<rx.subjects.PublishSubject<OptionsMenuItem>> stateSubjectProvider,
      Provider<Observable<Boolean>> enabledProvider,
      Provider<SettingListener> configProvider,
      Provider<Integer> maxCountProvider,
      Provider<Integer> minCountProvider,
      Provider<String> titleProvider,
      Provider<String> subtitleProvider,
      Provider<ScreenHandler> strategyProvider,
      Provider<Analytics> loggerProvider,
      Provider<rx.Scheduler> ioSchedulerProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> eventsProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> intentSubjectProvider,
      Provider<GroupMembership> firstTrackerProvider,
      Provider<GroupMembership> secondTrackerProvider,
      Provider<GroupMembership> thirdTrackerProvider,
      Provider<GroupMembership> fourthTrackerProvider,
      Provider<Set<ScanListener>> handlersProvider,
      Provider<rx.Scheduler> computationSchedulerProvider,
      Provider<ActiveConfigurationSelector<DrawerMenuUiModel>> statesProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> resultsProvider,
      Provider<DrawerMenuModel> repositoryProvider,
      Provider<CompositeStringMatcher> navigatorProvider,
      Provider<Activity> activityProvider,
      Provider<String> packageNameProvider,
      Provider<PreferenceStore> preferenceProvider,
      Provider<OfferSelectionListener> dataProvider,
      Provider<GroupMembership> fifthTrackerProvider,
      Provider<Observable<Integer>> countProvider,
      Provider<ResultCallbacks> resourcesProvider,
      Provider<IntentLauncher> dialogProvider,
      Provider<ClickListener> storageProvider,
      Provider<ActionListener> cacheProvider,
      Provider<IntentSink> drawerProvider,
      Provider<NotificationController> notificationsProvider,
      Provider<DisableAutoResetPresenter> disableAutoResetProvider,
      Provider<NotificationIntentHandler> notificationManagerProvider,
      Provider<RedeemStore> licenseProvider,
      Provider<GroupMembership> sixthTrackerProvider,
      Provider<IntentListener> contextProvider,
      Provider<GroupMembership> seventhTrackerProvider,
      Provider<Feature2> listenerProvider,
      Provider<Observable<Boolean>> visibleProvider,
      Provider<PartnerService> partnerProvider) {
    return new ScreenPresenterFactory(
        viewProvider,
        settingsProvider,
        itemsProvider,
        listenersProvider,
        modelProvider,
        eventBusProvider,
        mainSchedulerProvider,
        accountProvider,
        preferencesProvider,
        stateSubjectProvider,
        enabledProvider,
        configProvider,
        maxCountProvider,
        minCountProvider,
        titleProvider,
        subtitleProvider,
        strategyProvider,
        loggerProvider,
        ioSchedulerProvider,
        eventsProvider,
        intentSubjectProvider,
        firstTrackerProvider,
        secondTrackerProvider,
        thirdTrackerProvider,
        fourthTrackerProvider,
        handlersProvider,
        computationSchedulerProvider,
        statesProvider,
        resultsProvider,
        repositoryProvider,
        navigatorProvider,
        activityProvider,
        packageNameProvider,
        preferenceProvider,
        dataProvider,
        fifthTrackerProvider,
        countProvider,
        resourcesProvider,
        dialogProvider,
        storageProvider,
        cacheProvider,
        drawerProvider,
        notificationsProvider,
        disableAutoResetProvider,
        notificationManagerProvider,
        licenseProvider,
        sixthTrackerProvider,
        contextProvider,
        seventhTrackerProvider,
        listenerProvider,
        visibleProvider,
        partnerProvider);
  }

  @Override
  public ScreenPresenter get() {
    // Calls get() on all 52 sources in declaration order on every call, so each call yields a new
    // ScreenPresenter. If one get() throws, the earlier ones have already run. Whether arguments
    // are shared between presenters depends on what each source returns.
    return new ScreenPresenter(
        viewProvider.get(),
        settingsProvider.get(),
        itemsProvider.get(),
        listenersProvider.get(),
        modelProvider.get(),
        eventBusProvider.get(),
        mainSchedulerProvider.get(),
        accountProvider.get(),
        preferencesProvider.get(),
        stateSubjectProvider.get(),
        enabledProvider.get(),
        configProvider.get(),
        maxCountProvider.get(),
        minCountProvider.get(),
        titleProvider.get(),
        subtitleProvider.get(),
        strategyProvider.get(),
        loggerProvider.get(),
        ioSchedulerProvider.get(),
        eventsProvider.get(),
        intentSubjectProvider.get(),
        firstTrackerProvider.get(),
        secondTrackerProvider.get(),
        thirdTrackerProvider.get(),
        fourthTrackerProvider.get(),
        handlersProvider.get(),
        computationSchedulerProvider.get(),
        statesProvider.get(),
        resultsProvider.get(),
        repositoryProvider.get(),
        navigatorProvider.get(),
        activityProvider.get(),
        packageNameProvider.get(),
        preferenceProvider.get(),
        dataProvider.get(),
        fifthTrackerProvider.get(),
        countProvider.get(),
        resourcesProvider.get(),
        dialogProvider.get(),
        storageProvider.get(),
        cacheProvider.get(),
        drawerProvider.get(),
        notificationsProvider.get(),
        disableAutoResetProvider.get(),
        notificationManagerProvider.get(),
        licenseProvider.get(),
        sixthTrackerProvider.get(),
        contextProvider.get(),
        seventhTrackerProvider.get(),
        listenerProvider.get(),
        visibleProvider.get(),
        partnerProvider.get());
  }
}
