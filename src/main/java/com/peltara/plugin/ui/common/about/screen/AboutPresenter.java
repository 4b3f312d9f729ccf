package com.peltara.plugin.ui.common.about.screen;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.device.ResourceResolver;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.logmanagerui.internal.LogManager;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.network.internal.config.MitmConfigProvider;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.scan.util.PackageHelper;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Presents the About screen of the active configuration: the layout, the version title and the
 * legal links (terms of service, privacy policy, CCPA). A link's address is looked up by its
 * service name and falls back to the configured address when the lookup fails.
 */
public class AboutPresenter {

    private final AboutView view;
    private final OtaVersionStore otaVersionStore;
    private final PackageHelper packageHelper;
    private final OtaRepository otaRepository;
    private final Navigator navigator;
    private final ServiceUrlResolver urlResolver;
    private final PrivacyNotice privacyNotice;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final GroupMembership premiumMembership;
    private final ProbingSettingsStore probingSettingsStore;
    private final ActiveConfigurationSelector<AboutScreenUiModel> configurationSelector;
    private final MitmConfigProvider mitmConfigProvider;
    private final Analytics analytics;
    private final AccountSettingsProvider accountSettingsProvider;
    private final GroupMembership secondMembership;
    private final GroupMembership thirdMembership;
    private final ResourceResolver resourceResolver;
    private final LogManager logManager;
    private final GroupMembership fourthMembership;
    private final DeviceGuidStore deviceGuidStore;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private AboutScreenModel model;

    public AboutPresenter(AboutView view, OtaVersionStore otaVersionStore, PackageHelper packageHelper,
            OtaRepository otaRepository, Navigator navigator, ServiceUrlResolver urlResolver,
            PrivacyNotice privacyNotice, Scheduler ioScheduler, Scheduler mainScheduler,
            GroupMembership premiumMembership, ProbingSettingsStore probingSettingsStore,
            ActiveConfigurationSelector<AboutScreenUiModel> configurationSelector,
            MitmConfigProvider mitmConfigProvider, Analytics analytics,
            AccountSettingsProvider accountSettingsProvider, GroupMembership secondMembership,
            GroupMembership thirdMembership, ResourceResolver resourceResolver, LogManager logManager,
            GroupMembership fourthMembership, DeviceGuidStore deviceGuidStore) {
        this.view = view;
        this.otaVersionStore = otaVersionStore;
        this.packageHelper = packageHelper;
        this.otaRepository = otaRepository;
        this.navigator = navigator;
        this.urlResolver = urlResolver;
        this.privacyNotice = privacyNotice;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.premiumMembership = premiumMembership;
        this.probingSettingsStore = probingSettingsStore;
        this.configurationSelector = configurationSelector;
        this.mitmConfigProvider = mitmConfigProvider;
        this.analytics = analytics;
        this.accountSettingsProvider = accountSettingsProvider;
        this.secondMembership = secondMembership;
        this.thirdMembership = thirdMembership;
        this.resourceResolver = resourceResolver;
        this.logManager = logManager;
        this.fourthMembership = fourthMembership;
        this.deviceGuidStore = deviceGuidStore;
    }

    /**
     * Shows the layout and title of the active configuration, then the link labels once the
     * premium state is known; the buttons stay disabled until then.
     */
    public void start() {
        model = configurationSelector.getActive().model();
        view.setContentView(model.aboutScreenId());
        view.showTitle(packageHelper.getVersionName());
        view.setButtonsEnabled(false);
        view.setProgressVisible(true);
        subscriptions.add(premiumMembership.getMembership()
                .first()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::showLinks, error -> showLinks(false)));
    }

    public void stop() {
        subscriptions.clear();
    }

    private void showLinks(boolean premium) {
        AboutUrlInfo info = model.termsOfServiceUrlInfo();
        if (premium && info.premiumUrl() != null) {
            view.showPremiumUrl(info.premiumUrl());
        } else if (info.basicUrl() != null) {
            view.showBasicUrl(info.basicUrl());
        } else {
            view.showFallbackUrl(info.fallbackUrl());
        }
        view.setProgressVisible(false);
        view.setButtonsEnabled(true);
    }

    public void onTermsOfServiceClicked() {
        open(model.termsOfServiceUrlInfo(), navigator::openUrl);
    }

    public void onPrivacyPolicyClicked() {
        open(model.privacyPolicyUrlInfo(), privacyNotice::show);
    }

    public void onCcpaClicked() {
        open(model.ccpaUrlInfo(), privacyNotice::show);
    }

    /** Opens the screen that sends the logs and feedback to the support team. */
    public void onReportIssueClicked() {
        logManager.launch();
    }

    /**
     * Looks the address up by the link's service name (the configured fallback when that fails)
     * and hands it on; a link with neither shows its localized message instead.
     */
    private void open(AboutUrlInfo info, rx.functions.Action1<String> target) {
        Observable<String> url = info.urlServiceOrApiName() != null
                ? urlResolver.resolveUrl(info.urlServiceOrApiName(), info.fallbackUrl())
                : Observable.just(info.fallbackUrl());
        view.setProgressVisible(true);
        subscriptions.add(url
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(address -> {
                    view.setProgressVisible(false);
                    if (address == null) {
                        view.showMessage(info.extraLocalizedUrlId());
                    } else {
                        target.call(address);
                    }
                }, error -> {
                    view.setProgressVisible(false);
                    view.showMessage(info.extraLocalizedUrlId());
                }));
    }
}
