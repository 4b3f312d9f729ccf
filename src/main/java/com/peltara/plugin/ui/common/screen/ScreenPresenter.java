package com.peltara.plugin.ui.common.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.autoresetpermissions.controller.DisableAutoResetPresenter;
import com.peltara.account.features.AccountSettings;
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
import com.peltara.plugin.ui.common.offer.OfferType;
import com.peltara.plugin.ui.common.offer.screen.ScreenHandler;
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;
import com.peltara.plugin.ui.common.preferences.PreferenceStore;
import com.peltara.plugin.ui.common.home.navigation.IntentListener;
import com.peltara.plugin.ui.common.callbacks2.ResultCallbacks;
import com.peltara.plugin.ui.common.scan.ScanListener;
import com.peltara.plugin.ui.common.tier.TierInfo;

import com.peltara.plugin.ui.common.home.screen.DrawerPresenter;
import com.peltara.plugin.ui.common.home.screen.Navigator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Presents the main screen ({@link ScreenView}): the navigation drawer (items of enabled features
 * only), the toolbar and the screen of the feature that is bound. An intent may name the screen to
 * show in its "MainRoute" extra: a route that one of the route matchers handles (a dialog) is done
 * there, else the feature with that deep link key is bound; without one the default feature is
 * shown.
 */
public class ScreenPresenter implements Navigator, DrawerPresenter {

    private static final Logger LOG = LoggerFactory.getLogger(ScreenPresenter.class);

    static final String EXTRA_MAIN_ROUTE = "MainRoute";

    /** When the user last changed what the screen shows (wall clock, ms). */
    private static volatile long lastUserActivityTime;

    private final ScreenView view;
    private final FeatureController featureController;
    private final List<DrawerItem> drawerItems;
    private final Set<Feature> features;
    private final FeatureHandle homeHandle;
    private final AccountSettingsProvider accountSettingsProvider;
    private final Scheduler mainScheduler;
    private final TelephonyInfo telephonyInfo;
    private final SharedPreferences sharedPreferences;
    private final PublishSubject<OptionsMenuItem> optionsItemSelections;
    private final Observable<Boolean> enabled;
    private final SettingListener settingListener;
    private final Integer maxCount;
    private final Integer minCount;
    private final String title;
    private final String subtitle;
    private final ScreenHandler screenHandler;
    private final Analytics analytics;
    private final Scheduler ioScheduler;
    private final ActiveConfigurationSelector<ToolbarConfiguration> toolbarConfigurations;
    private final BehaviorSubject<Intent> intents;
    private final GroupMembership firstMembership;
    private final GroupMembership secondMembership;
    private final GroupMembership thirdMembership;
    private final GroupMembership fourthMembership;
    private final Set<ScanListener> scanListeners;
    private final Scheduler computationScheduler;
    private final ActiveConfigurationSelector<DrawerMenuUiModel> drawerMenuConfigurations;
    private final ActiveConfigurationSelector<TierInfo> tierConfigurations;
    private final DrawerMenuModel drawerMenuModel;
    private final CompositeStringMatcher routeMatcher;
    private final Activity activity;
    private final String packageName;
    private final PreferenceStore preferenceStore;
    private final OfferSelectionListener offerSelectionListener;
    private final GroupMembership fifthMembership;
    private final Observable<Integer> badgeCount;
    private final ResultCallbacks resultCallbacks;
    private final IntentLauncher intentLauncher;
    private final ClickListener clickListener;
    private final ActionListener actionListener;
    private final IntentSink intentSink;
    private final NotificationController notificationController;
    private final DisableAutoResetPresenter disableAutoResetPresenter;
    private final NotificationIntentHandler notificationIntentHandler;
    private final RedeemStore redeemStore;
    private final GroupMembership sixthMembership;
    private final IntentListener intentListener;
    private final GroupMembership seventhMembership;
    private final Feature defaultFeature;
    private final Observable<Boolean> visible;
    private final PartnerService partnerService;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private Feature shownFeature;

    public ScreenPresenter(ScreenView view, FeatureController featureController, List<DrawerItem> drawerItems,
            Set<Feature> features, FeatureHandle homeHandle, AccountSettingsProvider accountSettingsProvider,
            Scheduler mainScheduler, TelephonyInfo telephonyInfo, SharedPreferences sharedPreferences,
            PublishSubject<OptionsMenuItem> optionsItemSelections, Observable<Boolean> enabled,
            SettingListener settingListener, Integer maxCount, Integer minCount, String title, String subtitle,
            ScreenHandler screenHandler, Analytics analytics, Scheduler ioScheduler,
            ActiveConfigurationSelector<ToolbarConfiguration> toolbarConfigurations, BehaviorSubject<Intent> intents,
            GroupMembership firstMembership, GroupMembership secondMembership, GroupMembership thirdMembership,
            GroupMembership fourthMembership, Set<ScanListener> scanListeners, Scheduler computationScheduler,
            ActiveConfigurationSelector<DrawerMenuUiModel> drawerMenuConfigurations,
            ActiveConfigurationSelector<TierInfo> tierConfigurations, DrawerMenuModel drawerMenuModel,
            CompositeStringMatcher routeMatcher, Activity activity, String packageName,
            PreferenceStore preferenceStore, OfferSelectionListener offerSelectionListener,
            GroupMembership fifthMembership, Observable<Integer> badgeCount, ResultCallbacks resultCallbacks,
            IntentLauncher intentLauncher, ClickListener clickListener, ActionListener actionListener,
            IntentSink intentSink, NotificationController notificationController,
            DisableAutoResetPresenter disableAutoResetPresenter, NotificationIntentHandler notificationIntentHandler,
            RedeemStore redeemStore, GroupMembership sixthMembership, IntentListener intentListener,
            GroupMembership seventhMembership, Feature defaultFeature, Observable<Boolean> visible,
            PartnerService partnerService) {
        this.view = view;
        this.featureController = featureController;
        this.drawerItems = drawerItems;
        this.features = features;
        this.homeHandle = homeHandle;
        this.accountSettingsProvider = accountSettingsProvider;
        this.mainScheduler = mainScheduler;
        this.telephonyInfo = telephonyInfo;
        this.sharedPreferences = sharedPreferences;
        this.optionsItemSelections = optionsItemSelections;
        this.enabled = enabled;
        this.settingListener = settingListener;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.title = title;
        this.subtitle = subtitle;
        this.screenHandler = screenHandler;
        this.analytics = analytics;
        this.ioScheduler = ioScheduler;
        this.toolbarConfigurations = toolbarConfigurations;
        this.intents = intents;
        this.firstMembership = firstMembership;
        this.secondMembership = secondMembership;
        this.thirdMembership = thirdMembership;
        this.fourthMembership = fourthMembership;
        this.scanListeners = scanListeners;
        this.computationScheduler = computationScheduler;
        this.drawerMenuConfigurations = drawerMenuConfigurations;
        this.tierConfigurations = tierConfigurations;
        this.drawerMenuModel = drawerMenuModel;
        this.routeMatcher = routeMatcher;
        this.activity = activity;
        this.packageName = packageName;
        this.preferenceStore = preferenceStore;
        this.offerSelectionListener = offerSelectionListener;
        this.fifthMembership = fifthMembership;
        this.badgeCount = badgeCount;
        this.resultCallbacks = resultCallbacks;
        this.intentLauncher = intentLauncher;
        this.clickListener = clickListener;
        this.actionListener = actionListener;
        this.intentSink = intentSink;
        this.notificationController = notificationController;
        this.disableAutoResetPresenter = disableAutoResetPresenter;
        this.notificationIntentHandler = notificationIntentHandler;
        this.redeemStore = redeemStore;
        this.sixthMembership = sixthMembership;
        this.intentListener = intentListener;
        this.seventhMembership = seventhMembership;
        this.defaultFeature = defaultFeature;
        this.visible = visible;
        this.partnerService = partnerService;
    }

    /**
     * Called with the flags combined by {@link ArgsPassthroughFunc}: a change of what the screen
     * shows counts as user activity.
     */
    static void resetUserActivityTime(Object[] args) {
        lastUserActivityTime = System.currentTimeMillis();
    }

    @Override
    public void start(Intent intent) {
        view.showTitle(title);
        subscriptions.add(view.observeState()
                .observeOn(mainScheduler)
                .subscribe(this::show, throwable -> LOG.error("Unable to show the bound screen", throwable)));
        subscriptions.add(enabledDrawerItems()
                .observeOn(mainScheduler)
                .subscribe(view::setItems, throwable -> LOG.error("Unable to update the drawer", throwable)));
        subscriptions.add(toolbarConfigurations.observeActive()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(configuration -> view.setBannerState(configuration.getResIds()),
                        throwable -> LOG.error("Unable to read the toolbar configuration", throwable)));
        subscriptions.add(badgeCount
                .observeOn(mainScheduler)
                .subscribe(view::setBadgeCount, throwable -> LOG.error("Unable to count the badge", throwable)));

        if (!preferenceStore.isDrawerLearned()) {
            view.setExpanded(true);
            preferenceStore.setDrawerLearned();
        }
        handleIntent(intent);
        if (!featureController.isBound()) {
            featureController.bindHandle(defaultFeature.getHandle());
        }
        disableAutoResetPresenter.showDisableDialog(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    @Override
    public void resume() {
        for (ScanListener listener : scanListeners) {
            listener.onStart();
        }
    }

    @Override
    public void pause() {
        for (ScanListener listener : scanListeners) {
            listener.onStop();
        }
    }

    @Override
    public void stop() {
        subscriptions.clear();
    }

    /**
     * An item of the shown screen's options menu is passed on to those who listen for it.
     */
    @Override
    public boolean onOptionsItemSelected(int menuItemId) {
        if (shownFeature == null) {
            return false;
        }
        for (OptionsMenuItem item : shownFeature.getOptionsMenuItems()) {
            if (item.getMenuItemId() == menuItemId) {
                optionsItemSelections.onNext(item);
                return true;
            }
        }
        Integer upsell = upsellTitle();
        if (upsell != null && menuItemId == upsell) {
            offerSelectionListener.onOfferSelected(title, OfferType.PREMIUM_DISCOUNT);
            return true;
        }
        return false;
    }

    /**
     * The upsell's title, also its menu item id: an unpaid account is offered more protection (maxCount),
     * a trial account to keep premium (minCount); a paid account gets none.
     */
    private Integer upsellTitle() {
        AccountSettings settings = accountSettingsProvider.getSettings();
        if (settings.getAccountType() == AccountSettings.AccountType.TRIAL) {
            return minCount;
        }
        return settings.isPaid() ? null : maxCount;
    }

    /** A drawer item was chosen: the screen of its feature is bound, and the drawer closes. */
    @Override
    public void onItemClicked(DrawerItem item) {
        for (Feature feature : allFeatures()) {
            if (item.equals(feature.getDrawerItem())) {
                featureController.bindHandle(feature.getHandle());
                break;
            }
        }
        view.dismiss();
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        intents.onNext(intent);
        notificationIntentHandler.handleNotificationIntent(intent);
        String route = intent.getStringExtra(EXTRA_MAIN_ROUTE);
        // Read once: the same intent must not navigate again when the screen is re-created.
        intent.removeExtra(EXTRA_MAIN_ROUTE);
        if (route == null || routeMatcher.matches(route)) {
            return;
        }
        Feature feature = findByDeepLinkKey(route);
        if (feature != null) {
            featureController.bindHandle(feature.getHandle());
        } else {
            LOG.warn("No screen for route {}", route);
        }
    }

    private Feature findByDeepLinkKey(String route) {
        for (Feature feature : allFeatures()) {
            if (route.equals(feature.getDeepLinkKey())) {
                return feature;
            }
        }
        return null;
    }

    private Feature findByHandle(FeatureHandle handle) {
        for (Feature feature : allFeatures()) {
            if (feature.getHandle() == handle) {
                return feature;
            }
        }
        return null;
    }

    /**
     * The default feature first: where two screens share a deep link key (Wi-Fi security and safe
     * browsing both answer "WiFiSecurity"), a route opens the default one, not whichever the set
     * happens to hold first.
     */
    private List<Feature> allFeatures() {
        List<Feature> all = new ArrayList<>();
        all.add(defaultFeature);
        all.addAll(features);
        return all;
    }

    /**
     * Shows the screen of the feature the handle belongs to: its options menu, action bar and tabs.
     * A handle of no feature (a leaf of a screen) leaves the toolbar as it is.
     */
    private void show(FeatureHandle handle) {
        Feature feature = findByHandle(handle);
        if (feature == null) {
            return;
        }
        shownFeature = feature;
        List<OptionsMenuItem> cards = new ArrayList<>(feature.getOptionsMenuItems());
        final Integer upsell = upsellTitle();
        if (upsell != null) {
            cards.add(new OptionsMenuItem() {
                @Override
                public int getMenuItemId() {
                    return upsell;
                }
            });
        }
        view.setCards(cards);
        if (feature.getActionBarModel() != null) {
            view.setDeviceState(feature.getActionBarModel());
        }
        view.setAlertState(feature.getActionBarExtension());
        view.setPermissionState(feature.getTabsViewPagerHandle());
        view.refresh();
    }

    /**
     * The drawer items, less those of features whose enablement group the user is not in. The
     * groups are combined into one flag array that changes whenever one of them does.
     */
    private Observable<List<DrawerItem>> enabledDrawerItems() {
        final List<Feature> withItems = new ArrayList<>();
        List<Observable<Boolean>> flags = new ArrayList<>();
        for (Feature feature : features) {
            if (feature.getDrawerItem() != null) {
                withItems.add(feature);
                flags.add(feature.getEnablementGroup().getMembership());
            }
        }
        if (flags.isEmpty()) {
            return Observable.just(drawerItems);
        }
        return Observable.combineLatest(flags, ArgsPassthroughFunc.INSTANCE)
                .map(args -> {
                    Object[] enabledFlags = (Object[]) args;
                    List<DrawerItem> shown = new ArrayList<>(drawerItems);
                    for (int i = 0; i < enabledFlags.length; i++) {
                        if (!Boolean.TRUE.equals(enabledFlags[i])) {
                            shown.remove(withItems.get(i).getDrawerItem());
                        }
                    }
                    return shown;
                });
    }
}
