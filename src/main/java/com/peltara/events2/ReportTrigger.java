package com.peltara.events2;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.launcher.AasLauncher;
import com.peltara.app.core.scheduler.SchedulerAlarm;
import com.peltara.app.core.scheduler.SchedulerTask;

import java.util.Set;

import rx.Observable;

/**
 * Watches the enabled state and settings of the triggers and asks the reporter to schedule
 * the next report.
 */
public class ReportTrigger implements ApplicationOnCreateListener, AasLauncher {
    private final SchedulerAlarm reporter;
    private final Set<SchedulerTask> triggers;

    /**
     * Constructor
     *
     * @param reporter reporter to ask for next reports.
     * @param triggers set of reportTriggers to tell us when to wake up
     */
    public ReportTrigger(SchedulerAlarm reporter, Set<SchedulerTask> triggers) {
        this.reporter = reporter;
        this.triggers = triggers;
    }

    /**
     * Start monitoring triggers for state of enabled.
     */
    @Override
    public void onCreate() {
        Observable
                .from(triggers)
                .flatMap(trigger -> Observable
                        .combineLatest(trigger.enabled(), trigger.settings(),
                                (enabled, settings) -> {
                                    // A disabled trigger maps to null whatever its settings are.
                                    // Only an enabled trigger passes its settings on.
                                    if (enabled) {
                                        return settings;
                                    } else {
                                        return null;
                                    }
                                })
                        .distinctUntilChanged()
                        .skip(1)
                        .map(settings -> null))
                .startWith((Object) null)
                .subscribe(ignored -> {
                    // This is called for every emission that reaches this point. The emitted value
                    // is ignored, and only the fact that something emitted matters.
                    reporter.scheduleNext();
                });
    }
}
