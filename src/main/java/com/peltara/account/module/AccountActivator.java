/*
 * Wraps a RegistrationClient's registration call so that each successful result is also published
 * to an injected subject and reported as an analytics event. register defers the client call until
 * subscription. onActivated then runs for every emitted UserSettings before downstream subscribers
 * receive it. Other holders of the same subject instance see each activated account. The
 * Application and InstanceHolder arguments are accepted but not kept.
 */
package com.peltara.account.module;

import android.app.Application;

import com.peltara.app.core.device.InstanceHolder;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.CommonRegistrationParameters;
import com.peltara.pcp.feature.RegistrationClient;
import com.peltara.pcp.feature.RegistrationService;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;

public class AccountActivator implements RegistrationService {
    static {
        LoggerFactory.getLogger(AccountActivator.class);
    }
    private final RegistrationClient repository;
    private final Analytics eventSink;
    private final PublishSubject<UserSettings> accountSubject;

    public AccountActivator(Application application,
                            RegistrationClient repository,
                            InstanceHolder instanceHolder,
                            Analytics eventSink,
                            PublishSubject<UserSettings> accountSubject) {
        this.repository = repository;
        this.eventSink = eventSink;
        this.accountSubject = accountSubject;
    }

    @Override
    public rx.Observable<UserSettings> register(boolean resolveError, boolean isReregistration, final CommonRegistrationParameters commonRegistrationParameters) {
        // defer makes each subscription start its own registration request, so calling register
        // alone sends nothing.
        rx.Observable<UserSettings> userSettings = rx.Observable.defer((rx.functions.Func0<rx.Observable<UserSettings>>)
                () -> repository.register(resolveError, isReregistration, commonRegistrationParameters));

        // Runs only for emitted items, so a failed registration reaches subscribers as an error
        // with no publish and no analytics event.
        return userSettings.doOnNext((rx.functions.Action1<UserSettings>) result -> AccountActivator.this.onActivated(result));
    }

    /**
     * Publishes the activated account and records an analytics event.
     *
     * @param userSettings
     *            The settings of the activated account.
     */
    private void onActivated(UserSettings userSettings) {
        // A PublishSubject does not replay, so only observers already subscribed at this moment
        // get the settings.
        accountSubject.onNext(userSettings);
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.severity(AnalyticsEvent.EventSeverity.EVENT);
        builder.name("Activated Account");
        eventSink.track(builder.build());
    }
}
