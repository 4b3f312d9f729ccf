/*
 * Drives the passcode-disabled info screen. On creation it checks the injected membership flag and
 * closes the screen. On each start it watches the risky config source off the main thread. Back on
 * the main thread, it either opens settings when the screen lock is enabled or shows how long ago
 * the config was updated. Subscriptions taken in onStart are released in onStop, so each start
 * must be paired with a stop.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.riskyconfig.RiskyConfigSource;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PasscodeDisabledInfoPresenter {
    private final PasscodeDisabledInfoView view;
    private final PasscodeDisabledInfoNavigator navigator;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final RiskyConfigSource riskyConfigSource;
    private final RelativeTimeFormatter timeFormatter;
    private final GroupMembership membership;
    private final Logger logger = LoggerFactory.getLogger(PasscodeDisabledInfoPresenter.class);
    /**
     * Holds the config subscription opened in onStart, so that onStop can cancel it.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from(new Subscription[0]);


    public PasscodeDisabledInfoPresenter(PasscodeDisabledInfoView view,
                                         Scheduler mainScheduler, Scheduler ioScheduler,
                                         RiskyConfigSource riskyConfigSource,
                                         RelativeTimeFormatter timeFormatter, 
                                         PasscodeDisabledInfoNavigator navigator,
                                         GroupMembership membership) {
        this.view = view;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.riskyConfigSource = riskyConfigSource;
        this.timeFormatter = timeFormatter;
        this.navigator = navigator;
        this.membership = membership;
    }

    public void onOpenSettingsClicked() {
        navigator.openPasscodeSettings();
    }

    public void onStop() {
        // clear cancels the current subscriptions but keeps the composite usable for the
        // next onStart.
        subscriptions.clear();
    }

    public void onStart() {
        // The source is subscribed on the I/O scheduler and its results are delivered on the main
        // scheduler, so the view and navigator are touched only on the main thread. Every emitted
        // config is handled, not just the first; an error goes to logError and ends the stream.
        subscriptions.add(
                riskyConfigSource.getRiskyConfig()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(config -> {
                                    if (config.getStatus().isScreenLockEnabled()) {
                                        navigator.openSettings();
                                    } else {
                                        view.setLastCheckedText(timeFormatter.formatRelativeToNow(config.getUpdateTime()));
                                    }
                                },
                                this::logError));

    }

    public void onCreate() {
        // When the membership is false, settings are opened before closing; when it is true, the
        // screen closes without opening settings.
        if (!membership.isMember()) {
            navigator.openSettings();
        }
        navigator.close();
    }

    private void logError(Throwable throwable) {
        logger.error("Fail during observing Passcode info", throwable);
    }
}
