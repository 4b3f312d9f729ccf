/*
 * Fills one threat's details page and wires its buttons. bindThreat is the entry point: it sets
 * the paging and ignore flags, then subscribes to the repository's ThreatDisplayInfo for the
 * threat. showThreatInfo turns that info into the icon, name, labels and three click actions. When
 * the threat has a scan finding, bindThreat also starts an io-scheduled removal lookup whose app
 * label becomes the title. Both subscriptions live in one CompositeSubscription that each
 * bindThreat clears first. The uninstall action goes through the warning launcher or the uninstall
 * navigator, and a launcher result comes back to handleWarningResult.
 */
package com.peltara.threat.details.ui;

import android.app.Activity;
import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.ThreatInfoHelper;
import com.peltara.appssecurity.security.ThreatRemovalTask;
import com.peltara.appssecurity.security.warning.AppWarning;
import com.peltara.appssecurity.security.warning.AppWarningDetails;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;
import com.peltara.plugin.ui.common.navigation.UninstallNavigator;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.events3.IgnoredEventReporter;
import com.peltara.events3.RemovalTaskLauncher;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.EventStore;
import com.peltara.threat.ui.security.details.DeferredRunner;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;
import com.peltara.threat.ui.security.details.ThreatRepository;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ThreatActionsPresenter {

    private static final Logger LOG = LoggerFactory.getLogger(ThreatActionsPresenter.class);
    private final ThreatInfoHelper threatInfoHelper = new ThreatInfoHelper();
    /**
     * Holds both loads started by a bind; it is cleared at the start of every bindThreat.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from();

    private final Intent intent;
    private final ThreatActionsView view;
    private final Activity activity;
    private final ThreatStringResolver resolver;
    private final RemovalTaskLauncher warningLauncher;
    private final DeferredRunner deferredRunner;
    private final IgnoredEventReporter threatActions;
    private final ThreatRepository threatInfoLoader;
    private final SystemSettingsNavigator navigator;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final ThreatRemover threatRemover;
    private final EventStore warningHost;
    private final Analytics analytics;
    private final UninstallNavigator uninstallNavigator;
    private final ThreatResources labelResolver;

    public ThreatActionsPresenter(Intent intent,
                                  ThreatActionsView view,
                                  Activity activity,
                                  ThreatStringResolver resolver,
                                  RemovalTaskLauncher warningLauncher,
                                  DeferredRunner deferredRunner,
                                  IgnoredEventReporter threatActions,
                                  ThreatRepository threatInfoLoader,
                                  SystemSettingsNavigator navigator,
                                  EventStore threatWarning,
                                  Scheduler mainScheduler,
                                  Scheduler ioScheduler,
                                  ThreatRemover threatRemover,
                                  Analytics analytics,
                                  UninstallNavigator uninstallNavigator,
                                  ThreatResources labelResolver) {
        this.intent = intent;
        this.view = view;
        this.activity = activity;
        this.resolver = resolver;
        this.warningLauncher = warningLauncher;
        this.deferredRunner = deferredRunner;
        this.threatActions = threatActions;
        this.threatInfoLoader = threatInfoLoader;
        this.navigator = navigator;
        this.warningHost = threatWarning;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.threatRemover = threatRemover;
        this.analytics = analytics;
        this.uninstallNavigator = uninstallNavigator;
        this.labelResolver = labelResolver;
    }

    private void showThreatInfo(final ThreatDisplayInfo threatInfo) {
        final ThreatDisplayInfo info = threatInfo;
        // Whether the display info carries an app decides the status label, the active flag, and
        // whether the details and uninstall actions work on an installed package.
        boolean hasApp = info.getApp() != null;
        final boolean appPresent = hasApp;
        view.setAppIcon(info.getIcon());
        view.setPackageName(info.getName());
        view.setSubtitle(info.getDetectedTimeAgo());
        // Only a non-null version turns the extra row on and fills it. A null version turns the
        // row off without touching the extra text.
        if (info.getVersion() != null) {
            view.setHasExtra(true);
            view.setExtraText(info.getVersion());
        } else {
            view.setHasExtra(false);
        }
        // setLabelResource is called only when both the finding and its threat type are present;
        // otherwise it is not called.
        ScanFinding finding = info.getThreat().getScanFinding();
        if (finding != null) {
            ThreatType threatType = finding.getThreatType();
            if (finding != null && threatType != null) {
                view.setLabelResource(resolver.severityForThreat(threatType));
            }
        }
        // True only when a finding exists and its error equals DIRECT_UNINSTALL. This flag picks
        // both the status label and the direct uninstall path.
        boolean sameAssessment = finding != null && finding.getError().equals(
            AssessmentResponse.DIRECT_UNINSTALL);
        final boolean assessmentSame = sameAssessment; 
        // There are three label cases: an app with DIRECT_UNINSTALL gets the ignore label
        // resource, any other app gets the uninstall label resource, and no app gets the title
        // resource.
        if ((hasApp)) {
            if ((sameAssessment)) {
                view.setStatusLabel(labelResolver.getIgnoreLabelResource());
            } else {
                view.setStatusLabel(labelResolver.getUninstallLabelResource());
            }
        } else {
            view.setStatusLabel(labelResolver.getTitleResource());
        }
        view.setThreatActive(hasApp);
        // Without an app, tapping details does nothing, not even analytics. With an app, it tracks
        // the event and then opens the system app info page for the package.
        view.setDetailsAction(() -> {
            if (appPresent) {
                AnalyticsEvent.Builder builder = AnalyticsEvent.actionEvent();
                builder.action("App info & options");
                builder.view("Threat Details");
                analytics.track(builder.build());
                navigator.openAppInfo(info.getApp().getPackageName());
            }
        });
        // There are three paths. A DIRECT_UNINSTALL app goes straight to the uninstall navigator.
        // Any other app launches an AppWarningDetails with its APK file. With no app, an AppWarning is
        // launched without a file. The Uninstall event is tracked on all three.
        view.setUninstallAction(() -> {
            if ((appPresent)) {
                if ((assessmentSame)) {
                    uninstallNavigator.uninstall(info.getApp().getPackageName());
                } else {
                    final AppWarningDetails warning = new AppWarningDetails(info.getApp(),
                            null,
                            null);
                    // Both launch paths pass false and send the launcher's boolean result to
                    // handleWarningResult, with warningHost as the event store.
                    warningLauncher.launch(activity, info.getApkFile(),
                            warning, false, aBoolean -> handleWarningResult(
                            aBoolean),
                            warningHost);
                }
            } else {
                final SecurityResource threat = info.getThreat();
                final AppWarning warning = new AppWarning(
                        threat.getUri(),
                        threat.getName(),
                        threat.getData().getBytes(),
                        false);
                warningLauncher.launch(activity,
                        null,
                        warning,
                        false,
                        aBoolean -> handleWarningResult(aBoolean),
                        warningHost);
            }
            AnalyticsEvent.Builder builder = AnalyticsEvent.actionEvent();
            builder.action("Uninstall");
            builder.view("Threat Details");
            analytics.track(builder.build());

        });
        // While ignored threats are shown, no ignore action is set here, which matches
        // setIgnoreHidden(true) in bindThreat.
        if (!shouldShowIgnored()) {
            view.setIgnoreAction(() -> {
                threatActions.reportIgnored(
                        info.getThreat().getUri(),
                        info.getThreat().getScanFinding());
                AnalyticsEvent.Builder builder = AnalyticsEvent.actionEvent();
                builder.action("Ignore");
                builder.view("Threat Details");
                analytics.track(builder.build());
            });
        }
    }

    /**
     * Binds the given threat into the view.
     *
     * @param position   position of given threat
     * @param totalCount size of the threat list
     * @param threat     threat
     */

    public void bindThreat(int position, int totalCount, SecurityResource threat) {
        // Previous is enabled for every position except the first.
        view.setHasPrevious(position != 0);
        view.setIgnoreHidden(shouldShowIgnored());
        // Clearing first unsubscribes the loads of the previously bound threat, so a late result
        // for that threat cannot overwrite the fields of this one.
        subscriptions.clear();
        subscriptions.add(
                threatInfoLoader.getThreatInfo(threat)
                        .subscribe(this::showThreatInfo,
                                throwable -> LOG.error("Error in getting threat info for uri ",
                                        threat.getUri(),
                                        throwable)));
        ScanFinding packageScan = threat == null ? null : threat.getScanFinding();

        // Without a scan finding no title lookup starts, so setTitle is not called for this bind.
        if (packageScan != null) {
            subscriptions.add(loadAppLabel(packageScan)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::showDescription));
        }
    }

    private void showDescription(String description) {
        if (description != null) {
            view.setTitle(description);
        }
    }

    /**
     * Reads the same extra as the list presenter: a missing intent or a missing extra gives false.
     */
    private boolean shouldShowIgnored() {
        if (intent != null) {
            return intent.getBooleanExtra("PARAM_SHOW_IGNORED_THREATS", false);
        }
        return false;
    }

    /**
     * Wraps the callback-based removal task as an Observable. Each subscription starts one
     * ThreatRemover.remove call for the finding's assessment id, and LookupSubscriber then emits
     * the app label and completes. With a null finding the subscriber receives nothing. The method
     * is protected, so a subclass can replace the lookup.
     */
    protected Observable<String> loadAppLabel(final ScanFinding threat) {
        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    if (threat != null) {
                        threatRemover.remove(threat.getAssessmentId(), new LookupSubscriber(ThreatActionsPresenter.this, subscriber));
                    }
                });
    }

    /**
     * A true result does nothing, and a false result runs an empty action through deferredRunner.
     */
    private void handleWarningResult(boolean follow) {
        if (!follow) {
            deferredRunner.run(() -> {});
        }
    }

    /**
     * Instance wrapper around the static ThreatRemovalTask.remove call. ThreatRemoverFactory
     * supplies it to the presenter, so the lookup goes through an injected object.
     */
    public static class ThreatRemover {

        public void remove(Long id, ThreatRemovalTask.Listener listener) {
            ThreatRemovalTask.remove(id, listener);
        }
    }
}
