/*
 * Dagger factory that assembles a ScreenPresenter from fifty-two providers. The constructor and
 * the static create method store one Provider per presenter argument. get pulls one value from
 * each, in the same order, and passes them by position to the ScreenPresenter constructor. Several
 * providers share an exact type: seven GroupMembership, three String, three rx.Scheduler, two
 * Integer and two Observable<Boolean> sources. The compiler cannot catch a swap among these, so
 * keeping the field assignments, the create call and the get arguments aligned with the
 * presenter's constructor is the main rule when changing this class.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

import java.util.List;
import java.util.Set;

public final class ScreenPresenterFactory implements Factory<ScreenPresenter> {
  private final Provider<ScreenView> viewProvider;

  private final Provider<FeatureController> featureControllerProvider;

  /**
   * Same element type as ScreenView.setItems; the factory passes the list through without reading
   * it.
   */
  private final Provider<List<DrawerItem>> itemsProvider;

  /**
   * A Set of Feature, a different type from the single Feature supplied by defaultFeatureProvider,
   * so the two cannot be mixed up without a compile error.
   */
  private final Provider<Set<Feature>> featuresProvider;

  /**
   * A single FeatureHandle, the same type that ScreenView.observeState emits.
   */
  private final Provider<FeatureHandle> homeHandleProvider;

  private final Provider<AccountSettingsProvider> accountSettingsProviderProvider;

  /**
   * One of three rx.Scheduler sources, together with ioSchedulerProvider and
   * computationSchedulerProvider. The compiler cannot tell them apart, so only position keeps each
   * one in its slot.
   */
  private final Provider<rx.Scheduler> mainSchedulerProvider;

  private final Provider<TelephonyInfo> telephonyInfoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The field types fix which subject kind each slot gets. A PublishSubject emits only items sent
   * after a subscriber joins, whereas the BehaviorSubject from intentSubjectProvider also replays
   * its latest Intent to each new subscriber.
   */
  private final Provider<rx.subjects.PublishSubject<OptionsMenuItem>> stateSubjectProvider;

  /**
   * Shares the type Observable<Boolean> with visibleProvider, so only their positions, eleventh
   * and fifty-first, tell them apart.
   */
  private final Provider<Observable<Boolean>> enabledProvider;

  private final Provider<SettingListener> settingListenerProvider;

  /**
   * maxCountProvider and minCountProvider are both Provider<Integer> and sit side by side at
   * positions thirteen and fourteen. Swapping them still compiles, so keep max before min in every
   * list.
   */
  private final Provider<Integer> maxCountProvider;

  private final Provider<Integer> minCountProvider;

  /**
   * titleProvider, subtitleProvider and packageNameProvider are the three Provider<String> slots,
   * at positions fifteen, sixteen and thirty-three.
   */
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  private final Provider<ScreenHandler> screenHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Second of the three scheduler slots: main is at position seven, io at nineteen and computation
   * at twenty-seven.
   */
  private final Provider<rx.Scheduler> ioSchedulerProvider;

  /**
   * A selector over ToolbarConfiguration. Positions twenty-eight and twenty-nine hold selectors
   * over DrawerMenuUiModel and TierInfo, and only the type arguments keep these three apart.
   */
  private final Provider<ActiveConfigurationSelector<ToolbarConfiguration>> toolbarConfigurationsProvider;

  private final Provider<rx.subjects.BehaviorSubject<Intent>> intentSubjectProvider;

  /**
   * First of seven Provider<GroupMembership> slots, at positions twenty-two to twenty-five,
   * thirty-six, forty-seven and forty-nine. Their ordinal names, not their types, record which
   * presenter argument each one feeds.
   */
  private final Provider<GroupMembership> firstTrackerProvider;

  private final Provider<GroupMembership> secondTrackerProvider;

  private final Provider<GroupMembership> thirdTrackerProvider;

  private final Provider<GroupMembership> fourthTrackerProvider;

  /**
   * A Set built by its provider; the factory passes it on without copying or filtering it.
   */
  private final Provider<Set<ScanListener>> scanListenersProvider;

  /**
   * Third scheduler slot, at position twenty-seven; the compiler would accept it in the main or io
   * position just as well.
   */
  private final Provider<rx.Scheduler> computationSchedulerProvider;

  private final Provider<ActiveConfigurationSelector<DrawerMenuUiModel>> drawerMenuConfigurationsProvider;

  private final Provider<ActiveConfigurationSelector<TierInfo>> tierConfigurationsProvider;

  private final Provider<DrawerMenuModel> drawerMenuModelProvider;

  private final Provider<CompositeStringMatcher> routeMatcherProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<String> packageNameProvider;

  /**
   * A PreferenceStore, a different type from the SharedPreferences in preferencesProvider. The two
   * names differ by one letter, but their types keep them from being swapped.
   */
  private final Provider<PreferenceStore> preferenceProvider;

  private final Provider<OfferSelectionListener> offerSelectionListenerProvider;

  /**
   * The fifth tracker sits apart from the first four, between offerSelectionListenerProvider and
   * countProvider. A new tracker must therefore go at its exact position in the presenter's
   * constructor, not simply after fourthTrackerProvider.
   */
  private final Provider<GroupMembership> fifthTrackerProvider;

  /**
   * Holds an Observable<Integer>, unlike the plain Integer count sources above.
   */
  private final Provider<Observable<Integer>> countProvider;

  /**
   * ResultCallbacks, IntentLauncher, ClickListener, ActionListener and IntentSink fill positions
   * thirty-eight to forty-two, each a distinct type.
   */
  private final Provider<ResultCallbacks> resultCallbacksProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ClickListener> clickListenerProvider;

  private final Provider<ActionListener> actionListenerProvider;

  private final Provider<IntentSink> intentSinkProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * Supplies a whole DisableAutoResetPresenter to this presenter. Like every other dependency, it
   * is requested from its provider once per get call.
   */
  private final Provider<DisableAutoResetPresenter> disableAutoResetProvider;

  /**
   * Supplies a NotificationIntentHandler; the NotificationController comes from
   * notificationControllerProvider just above.
   */
  private final Provider<NotificationIntentHandler> notificationManagerProvider;

  private final Provider<RedeemStore> licenseProvider;

  private final Provider<GroupMembership> sixthTrackerProvider;

  /**
   * IntentListener is a different type from IntentSink and IntentLauncher, so the compiler rejects
   * mixing these three up.
   */
  private final Provider<IntentListener> intentListenerProvider;

  private final Provider<GroupMembership> seventhTrackerProvider;

  private final Provider<Feature> defaultFeatureProvider;

  /**
   * Second Observable<Boolean> slot, at position fifty-one; see enabledProvider.
   */
  private final Provider<Observable<Boolean>> visibleProvider;

  /**
   * Last slot in every list. A new provider must take the same position in the constructor, in
   * create's call and in get's arguments as it has in the ScreenPresenter constructor.
   */
  private final Provider<PartnerService> partnerProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get runs, so building the
   * factory triggers nothing in them.
   */
  public ScreenPresenterFactory(
      Provider<ScreenView> viewProvider,
      Provider<FeatureController> featureControllerProvider,
      Provider<List<DrawerItem>> itemsProvider,
      Provider<Set<Feature>> featuresProvider,
      Provider<FeatureHandle> homeHandleProvider,
      Provider<AccountSettingsProvider> accountSettingsProviderProvider,
      Provider<rx.Scheduler> mainSchedulerProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<rx.subjects.PublishSubject<OptionsMenuItem>> stateSubjectProvider,
      Provider<Observable<Boolean>> enabledProvider,
      Provider<SettingListener> settingListenerProvider,
      Provider<Integer> maxCountProvider,
      Provider<Integer> minCountProvider,
      Provider<String> titleProvider,
      Provider<String> subtitleProvider,
      Provider<ScreenHandler> screenHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<rx.Scheduler> ioSchedulerProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> toolbarConfigurationsProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> intentSubjectProvider,
      Provider<GroupMembership> firstTrackerProvider,
      Provider<GroupMembership> secondTrackerProvider,
      Provider<GroupMembership> thirdTrackerProvider,
      Provider<GroupMembership> fourthTrackerProvider,
      Provider<Set<ScanListener>> scanListenersProvider,
      Provider<rx.Scheduler> computationSchedulerProvider,
      Provider<ActiveConfigurationSelector<DrawerMenuUiModel>> drawerMenuConfigurationsProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> tierConfigurationsProvider,
      Provider<DrawerMenuModel> drawerMenuModelProvider,
      Provider<CompositeStringMatcher> routeMatcherProvider,
      Provider<Activity> activityProvider,
      Provider<String> packageNameProvider,
      Provider<PreferenceStore> preferenceProvider,
      Provider<OfferSelectionListener> offerSelectionListenerProvider,
      Provider<GroupMembership> fifthTrackerProvider,
      Provider<Observable<Integer>> countProvider,
      Provider<ResultCallbacks> resultCallbacksProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ClickListener> clickListenerProvider,
      Provider<ActionListener> actionListenerProvider,
      Provider<IntentSink> intentSinkProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<DisableAutoResetPresenter> disableAutoResetProvider,
      Provider<NotificationIntentHandler> notificationManagerProvider,
      Provider<RedeemStore> licenseProvider,
      Provider<GroupMembership> sixthTrackerProvider,
      Provider<IntentListener> intentListenerProvider,
      Provider<GroupMembership> seventhTrackerProvider,
      Provider<Feature> defaultFeatureProvider,
      Provider<Observable<Boolean>> visibleProvider,
      Provider<PartnerService> partnerProvider) {
    this.viewProvider = viewProvider;
    this.featureControllerProvider = featureControllerProvider;
    this.itemsProvider = itemsProvider;
    this.featuresProvider = featuresProvider;
    this.homeHandleProvider = homeHandleProvider;
    this.accountSettingsProviderProvider = accountSettingsProviderProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateSubjectProvider = stateSubjectProvider;
    this.enabledProvider = enabledProvider;
    this.settingListenerProvider = settingListenerProvider;
    this.maxCountProvider = maxCountProvider;
    this.minCountProvider = minCountProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
    this.screenHandlerProvider = screenHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.toolbarConfigurationsProvider = toolbarConfigurationsProvider;
    this.intentSubjectProvider = intentSubjectProvider;
    this.firstTrackerProvider = firstTrackerProvider;
    this.secondTrackerProvider = secondTrackerProvider;
    this.thirdTrackerProvider = thirdTrackerProvider;
    this.fourthTrackerProvider = fourthTrackerProvider;
    this.scanListenersProvider = scanListenersProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.drawerMenuConfigurationsProvider = drawerMenuConfigurationsProvider;
    this.tierConfigurationsProvider = tierConfigurationsProvider;
    this.drawerMenuModelProvider = drawerMenuModelProvider;
    this.routeMatcherProvider = routeMatcherProvider;
    this.activityProvider = activityProvider;
    this.packageNameProvider = packageNameProvider;
    this.preferenceProvider = preferenceProvider;
    this.offerSelectionListenerProvider = offerSelectionListenerProvider;
    this.fifthTrackerProvider = fifthTrackerProvider;
    this.countProvider = countProvider;
    this.resultCallbacksProvider = resultCallbacksProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.clickListenerProvider = clickListenerProvider;
    this.actionListenerProvider = actionListenerProvider;
    this.intentSinkProvider = intentSinkProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.disableAutoResetProvider = disableAutoResetProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.licenseProvider = licenseProvider;
    this.sixthTrackerProvider = sixthTrackerProvider;
    this.intentListenerProvider = intentListenerProvider;
    this.seventhTrackerProvider = seventhTrackerProvider;
    this.defaultFeatureProvider = defaultFeatureProvider;
    this.visibleProvider = visibleProvider;
    this.partnerProvider = partnerProvider;
  }

  /**
   * Static form of the constructor with the same fifty-two parameters, forwarded in the same
   * order. A reorder in one list but not the other still compiles whenever the swapped types
   * match.
   */
  public static ScreenPresenterFactory create(
      Provider<ScreenView> viewProvider,
      Provider<FeatureController> featureControllerProvider,
      Provider<List<DrawerItem>> itemsProvider,
      Provider<Set<Feature>> featuresProvider,
      Provider<FeatureHandle> homeHandleProvider,
      Provider<AccountSettingsProvider> accountSettingsProviderProvider,
      Provider<rx.Scheduler> mainSchedulerProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<rx.subjects.PublishSubject<OptionsMenuItem>> stateSubjectProvider,
      Provider<Observable<Boolean>> enabledProvider,
      Provider<SettingListener> settingListenerProvider,
      Provider<Integer> maxCountProvider,
      Provider<Integer> minCountProvider,
      Provider<String> titleProvider,
      Provider<String> subtitleProvider,
      Provider<ScreenHandler> screenHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<rx.Scheduler> ioSchedulerProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> toolbarConfigurationsProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> intentSubjectProvider,
      Provider<GroupMembership> firstTrackerProvider,
      Provider<GroupMembership> secondTrackerProvider,
      Provider<GroupMembership> thirdTrackerProvider,
      Provider<GroupMembership> fourthTrackerProvider,
      Provider<Set<ScanListener>> scanListenersProvider,
      Provider<rx.Scheduler> computationSchedulerProvider,
      Provider<ActiveConfigurationSelector<DrawerMenuUiModel>> drawerMenuConfigurationsProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> tierConfigurationsProvider,
      Provider<DrawerMenuModel> drawerMenuModelProvider,
      Provider<CompositeStringMatcher> routeMatcherProvider,
      Provider<Activity> activityProvider,
      Provider<String> packageNameProvider,
      Provider<PreferenceStore> preferenceProvider,
      Provider<OfferSelectionListener> offerSelectionListenerProvider,
      Provider<GroupMembership> fifthTrackerProvider,
      Provider<Observable<Integer>> countProvider,
      Provider<ResultCallbacks> resultCallbacksProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ClickListener> clickListenerProvider,
      Provider<ActionListener> actionListenerProvider,
      Provider<IntentSink> intentSinkProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<DisableAutoResetPresenter> disableAutoResetProvider,
      Provider<NotificationIntentHandler> notificationManagerProvider,
      Provider<RedeemStore> licenseProvider,
      Provider<GroupMembership> sixthTrackerProvider,
      Provider<IntentListener> intentListenerProvider,
      Provider<GroupMembership> seventhTrackerProvider,
      Provider<Feature> defaultFeatureProvider,
      Provider<Observable<Boolean>> visibleProvider,
      Provider<PartnerService> partnerProvider) {
    return new ScreenPresenterFactory(
        viewProvider,
        featureControllerProvider,
        itemsProvider,
        featuresProvider,
        homeHandleProvider,
        accountSettingsProviderProvider,
        mainSchedulerProvider,
        telephonyInfoProvider,
        preferencesProvider,
        stateSubjectProvider,
        enabledProvider,
        settingListenerProvider,
        maxCountProvider,
        minCountProvider,
        titleProvider,
        subtitleProvider,
        screenHandlerProvider,
        analyticsProvider,
        ioSchedulerProvider,
        toolbarConfigurationsProvider,
        intentSubjectProvider,
        firstTrackerProvider,
        secondTrackerProvider,
        thirdTrackerProvider,
        fourthTrackerProvider,
        scanListenersProvider,
        computationSchedulerProvider,
        drawerMenuConfigurationsProvider,
        tierConfigurationsProvider,
        drawerMenuModelProvider,
        routeMatcherProvider,
        activityProvider,
        packageNameProvider,
        preferenceProvider,
        offerSelectionListenerProvider,
        fifthTrackerProvider,
        countProvider,
        resultCallbacksProvider,
        intentLauncherProvider,
        clickListenerProvider,
        actionListenerProvider,
        intentSinkProvider,
        notificationControllerProvider,
        disableAutoResetProvider,
        notificationManagerProvider,
        licenseProvider,
        sixthTrackerProvider,
        intentListenerProvider,
        seventhTrackerProvider,
        defaultFeatureProvider,
        visibleProvider,
        partnerProvider);
  }

  /**
   * Builds a new ScreenPresenter on each call. Java evaluates arguments left to right, so the
   * providers are queried in declaration order, from viewProvider to partnerProvider. If a
   * provider throws, construction stops and later providers are not called. Example: if
   * secondTrackerProvider.get() and thirdTrackerProvider.get() traded places here, the code would
   * compile and the presenter would receive the third membership in its second slot.
   */
  @Override
  public ScreenPresenter get() {
    return new ScreenPresenter(
        viewProvider.get(),
        featureControllerProvider.get(),
        itemsProvider.get(),
        featuresProvider.get(),
        homeHandleProvider.get(),
        accountSettingsProviderProvider.get(),
        mainSchedulerProvider.get(),
        telephonyInfoProvider.get(),
        preferencesProvider.get(),
        stateSubjectProvider.get(),
        enabledProvider.get(),
        settingListenerProvider.get(),
        maxCountProvider.get(),
        minCountProvider.get(),
        titleProvider.get(),
        subtitleProvider.get(),
        screenHandlerProvider.get(),
        analyticsProvider.get(),
        ioSchedulerProvider.get(),
        toolbarConfigurationsProvider.get(),
        intentSubjectProvider.get(),
        firstTrackerProvider.get(),
        secondTrackerProvider.get(),
        thirdTrackerProvider.get(),
        fourthTrackerProvider.get(),
        scanListenersProvider.get(),
        computationSchedulerProvider.get(),
        drawerMenuConfigurationsProvider.get(),
        tierConfigurationsProvider.get(),
        drawerMenuModelProvider.get(),
        routeMatcherProvider.get(),
        activityProvider.get(),
        packageNameProvider.get(),
        preferenceProvider.get(),
        offerSelectionListenerProvider.get(),
        fifthTrackerProvider.get(),
        countProvider.get(),
        resultCallbacksProvider.get(),
        intentLauncherProvider.get(),
        clickListenerProvider.get(),
        actionListenerProvider.get(),
        intentSinkProvider.get(),
        notificationControllerProvider.get(),
        disableAutoResetProvider.get(),
        notificationManagerProvider.get(),
        licenseProvider.get(),
        sixthTrackerProvider.get(),
        intentListenerProvider.get(),
        seventhTrackerProvider.get(),
        defaultFeatureProvider.get(),
        visibleProvider.get(),
        partnerProvider.get());
  }
}
