/*
 * At construction, builds a threat-lookup stream from the repository, subscribed on the injected
 * scheduler and wrapped with replay(1). Of its many constructor arguments, it keeps the scheduler
 * and the repository in fields.
 */
package com.peltara.threat.alert;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.di.PausedReasonProvider;
import com.peltara.app.core.device.ResourceResolver;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.events3.ScanConfig;
import com.peltara.securitywarning.WarningState;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.scan.ScanStatusRelay;
import com.peltara.plugin.ui.common.scan.ThreatCardPresenter;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.plugin.ui.common.model.ActionBarExtensions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public class ThreatAlertScheduler {

    private final Scheduler scheduler;
    private final ThreatRepository scanController;

    /**
     * The scheduler it stores is the eighth argument, not fallbackScheduler, the seventh. Both
     * have the type Scheduler, so swapping them still compiles.
     */
    public ThreatAlertScheduler(SchedulerConfig dependencies, AlertStrings strings, Application application, ProtectionConfigStore settings, AppSecurityController device, Observable<ScanConfig> threatStatus, Scheduler fallbackScheduler, Scheduler scheduler, ThreatRepository scanController, RelativeTimeFormatter view, ScanStatusRelay navigator, ActiveConfigurationSelector<WarningState> stateStore, SharedPreferences preferences, ActionBarExtensions clock, Analytics log, ThreatCardPresenter result, ResourceResolver events, PausedReasonProvider timer) {
        org.slf4j.LoggerFactory.getLogger(ThreatAlertScheduler.class);
        rx.subscriptions.Subscriptions.unsubscribed();
        rx.subscriptions.Subscriptions.from(new Subscription[0]);
        rx.subscriptions.Subscriptions.unsubscribed();
        rx.subjects.BehaviorSubject.create(false);
        // Both fields are assigned before the chain below, which reads them through this.
        this.scheduler = scheduler;
        this.scanController = scanController;

        // replay(1) returns a connectable observable that caches the last emitted list. Because
        // subscribeOn comes before it, the upstream subscription runs on the stored scheduler once
        // connected.
        this.scanController.getThreats(false)
                .subscribeOn(this.scheduler)
                .replay(1);
    }

}
