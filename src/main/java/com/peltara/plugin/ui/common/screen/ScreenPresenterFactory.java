package com.peltara.plugin.ui.common.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.autoresetpermissions.controller.DisableAutoResetPresenter;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.platform.device.telephony.TelephonyInfo;
import com.peltara.settings.user.SettingListener;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.partnercommons.PartnerInfo;
import com.peltara.plugin.ui.common.callbacks.ClickListener;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;
import com.peltara.plugin.ui.common.routing.IntentSink;
import com.peltara.plugin.ui.common.listeners.ActionListener;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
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

import d.c.e_2;

import g.a.a_2;

import k.f_2;

import java.util.List;
import java.util.Set;

/**
 * Builds a ScreenPresenter from 52 injected sources. The field declarations, the constructor and
 * create() parameters, and the arguments in get() all follow one sequence. That sequence must
 * match the ScreenPresenter constructor. Many sources share a type, so a swapped pair still
 * compiles and only shows up at runtime.
 */
public final class ScreenPresenterFactory implements e_2<ScreenPresenter> {
  private final a_2<ScreenView> viewProvider;

  private final a_2<FeatureController> settingsProvider;

  private final a_2<List<DrawerItem>> itemsProvider;

  /**
   * This is a Set<Feature>, while listenerProvider further down holds a single Feature. The names
   * differ by one letter, and only the types keep them apart.
   */
  private final a_2<Set<Feature>> listenersProvider;

  private final a_2<FeatureHandle> modelProvider;

  private final a_2<AccountSettingsProvider> eventBusProvider;

  /**
   * One of three k.i_2 sources, together with ioSchedulerProvider and
   * computationSchedulerProvider. The compiler cannot tell them apart, so only position keeps each
   * one in its slot.
   */
  private final a_2<k.i_2> mainSchedulerProvider;

  private final a_2<TelephonyInfo> accountProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<k.w.b_2<OptionsMenuItem>> stateSubjectProvider;

  /**
   * Has the same type as visibleProvider, so swapping the two compiles without error.
   */
  private final a_2<f_2<Boolean>> enabledProvider;

  private final a_2<SettingListener> configProvider;

  /**
   * maxCountProvider and minCountProvider are both Integer sources. Swapping them compiles, and
   * this factory never checks that max is at least min.
   */
  private final a_2<Integer> maxCountProvider;

  private final a_2<Integer> minCountProvider;

  /**
   * titleProvider, subtitleProvider and packageNameProvider are all String sources, so position
   * alone keeps them apart.
   */
  private final a_2<String> titleProvider;

  private final a_2<String> subtitleProvider;

  private final a_2<ScreenHandler> strategyProvider;

  private final a_2<Analytics> loggerProvider;

  private final a_2<k.i_2> ioSchedulerProvider;

  private final a_2<ActiveConfigurationSelector<ToolbarConfiguration>> eventsProvider;

  private final a_2<k.w.a_2<Intent>> intentSubjectProvider;

  /**
   * First of seven GroupMembership sources. The fifth, sixth and seventh are declared further
   * down, out of numeric order. All seven share one type, so a swap in any of the three argument
   * lists still compiles.
   */
  private final a_2<GroupMembership> firstTrackerProvider;

  private final a_2<GroupMembership> secondTrackerProvider;

  private final a_2<GroupMembership> thirdTrackerProvider;

  private final a_2<GroupMembership> fourthTrackerProvider;

  private final a_2<Set<ScanListener>> handlersProvider;

  private final a_2<k.i_2> computationSchedulerProvider;

  private final a_2<ActiveConfigurationSelector<DrawerMenuUiModel>> statesProvider;

  private final a_2<ActiveConfigurationSelector<TierInfo>> resultsProvider;

  private final a_2<DrawerMenuModel> repositoryProvider;

  private final a_2<CompositeStringMatcher> navigatorProvider;

  private final a_2<Activity> activityProvider;

  private final a_2<String> packageNameProvider;

  private final a_2<PreferenceStore> preferenceProvider;

  private final a_2<OfferSelectionListener> dataProvider;

  private final a_2<GroupMembership> fifthTrackerProvider;

  /**
   * Holds an f_2<Integer>, unlike the plain Integer count sources above.
   */
  private final a_2<f_2<Integer>> countProvider;

  private final a_2<ResultCallbacks> resourcesProvider;

  private final a_2<IntentLauncher> dialogProvider;

  private final a_2<ClickListener> storageProvider;

  private final a_2<ActionListener> cacheProvider;

  private final a_2<IntentSink> drawerProvider;

  private final a_2<NotificationController> notificationsProvider;

  private final a_2<DisableAutoResetPresenter> disableAutoResetProvider;

  private final a_2<NotificationIntentHandler> notificationManagerProvider;

  private final a_2<RedeemStore> licenseProvider;

  private final a_2<GroupMembership> sixthTrackerProvider;

  private final a_2<IntentListener> contextProvider;

  private final a_2<GroupMembership> seventhTrackerProvider;

  private final a_2<Feature> listenerProvider;

  private final a_2<f_2<Boolean>> visibleProvider;

  private final a_2<PartnerInfo> partnerProvider;

  /**
   * Only stores the sources and resolves nothing. There are no null checks, so a null source fails
   * only when get() dereferences it.
   */
  public ScreenPresenterFactory(
      a_2<ScreenView> viewProvider,
      a_2<FeatureController> settingsProvider,
      a_2<List<DrawerItem>> itemsProvider,
      a_2<Set<Feature>> listenersProvider,
      a_2<FeatureHandle> modelProvider,
      a_2<AccountSettingsProvider> eventBusProvider,
      a_2<k.i_2> mainSchedulerProvider,
      a_2<TelephonyInfo> accountProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<k.w.b_2<OptionsMenuItem>> stateSubjectProvider,
      a_2<f_2<Boolean>> enabledProvider,
      a_2<SettingListener> configProvider,
      a_2<Integer> maxCountProvider,
      a_2<Integer> minCountProvider,
      a_2<String> titleProvider,
      a_2<String> subtitleProvider,
      a_2<ScreenHandler> strategyProvider,
      a_2<Analytics> loggerProvider,
      a_2<k.i_2> ioSchedulerProvider,
      a_2<ActiveConfigurationSelector<ToolbarConfiguration>> eventsProvider,
      a_2<k.w.a_2<Intent>> intentSubjectProvider,
      a_2<GroupMembership> firstTrackerProvider,
      a_2<GroupMembership> secondTrackerProvider,
      a_2<GroupMembership> thirdTrackerProvider,
      a_2<GroupMembership> fourthTrackerProvider,
      a_2<Set<ScanListener>> handlersProvider,
      a_2<k.i_2> computationSchedulerProvider,
      a_2<ActiveConfigurationSelector<DrawerMenuUiModel>> statesProvider,
      a_2<ActiveConfigurationSelector<TierInfo>> resultsProvider,
      a_2<DrawerMenuModel> repositoryProvider,
      a_2<CompositeStringMatcher> navigatorProvider,
      a_2<Activity> activityProvider,
      a_2<String> packageNameProvider,
      a_2<PreferenceStore> preferenceProvider,
      a_2<OfferSelectionListener> dataProvider,
      a_2<GroupMembership> fifthTrackerProvider,
      a_2<f_2<Integer>> countProvider,
      a_2<ResultCallbacks> resourcesProvider,
      a_2<IntentLauncher> dialogProvider,
      a_2<ClickListener> storageProvider,
      a_2<ActionListener> cacheProvider,
      a_2<IntentSink> drawerProvider,
      a_2<NotificationController> notificationsProvider,
      a_2<DisableAutoResetPresenter> disableAutoResetProvider,
      a_2<NotificationIntentHandler> notificationManagerProvider,
      a_2<RedeemStore> licenseProvider,
      a_2<GroupMembership> sixthTrackerProvider,
      a_2<IntentListener> contextProvider,
      a_2<GroupMembership> seventhTrackerProvider,
      a_2<Feature> listenerProvider,
      a_2<f_2<Boolean>> visibleProvider,
      a_2<PartnerInfo> partnerProvider) {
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
      a_2<ScreenView> viewProvider,
      a_2<FeatureController> settingsProvider,
      a_2<List<DrawerItem>> itemsProvider,
      a_2<Set<Feature>> listenersProvider,
      a_2<FeatureHandle> modelProvider,
      a_2<AccountSettingsProvider> eventBusProvider,
      a_2<k.i_2> mainSchedulerProvider,
      a_2<TelephonyInfo> accountProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<k.w.b_2<OptionsMenuItem>> stateSubjectProvider,
      a_2<f_2<Boolean>> enabledProvider,
      a_2<SettingListener> configProvider,
      a_2<Integer> maxCountProvider,
      a_2<Integer> minCountProvider,
      a_2<String> titleProvider,
      a_2<String> subtitleProvider,
      a_2<ScreenHandler> strategyProvider,
      a_2<Analytics> loggerProvider,
      a_2<k.i_2> ioSchedulerProvider,
      a_2<ActiveConfigurationSelector<ToolbarConfiguration>> eventsProvider,
      a_2<k.w.a_2<Intent>> intentSubjectProvider,
      a_2<GroupMembership> firstTrackerProvider,
      a_2<GroupMembership> secondTrackerProvider,
      a_2<GroupMembership> thirdTrackerProvider,
      a_2<GroupMembership> fourthTrackerProvider,
      a_2<Set<ScanListener>> handlersProvider,
      a_2<k.i_2> computationSchedulerProvider,
      a_2<ActiveConfigurationSelector<DrawerMenuUiModel>> statesProvider,
      a_2<ActiveConfigurationSelector<TierInfo>> resultsProvider,
      a_2<DrawerMenuModel> repositoryProvider,
      a_2<CompositeStringMatcher> navigatorProvider,
      a_2<Activity> activityProvider,
      a_2<String> packageNameProvider,
      a_2<PreferenceStore> preferenceProvider,
      a_2<OfferSelectionListener> dataProvider,
      a_2<GroupMembership> fifthTrackerProvider,
      a_2<f_2<Integer>> countProvider,
      a_2<ResultCallbacks> resourcesProvider,
      a_2<IntentLauncher> dialogProvider,
      a_2<ClickListener> storageProvider,
      a_2<ActionListener> cacheProvider,
      a_2<IntentSink> drawerProvider,
      a_2<NotificationController> notificationsProvider,
      a_2<DisableAutoResetPresenter> disableAutoResetProvider,
      a_2<NotificationIntentHandler> notificationManagerProvider,
      a_2<RedeemStore> licenseProvider,
      a_2<GroupMembership> sixthTrackerProvider,
      a_2<IntentListener> contextProvider,
      a_2<GroupMembership> seventhTrackerProvider,
      a_2<Feature> listenerProvider,
      a_2<f_2<Boolean>> visibleProvider,
      a_2<PartnerInfo> partnerProvider) {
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
