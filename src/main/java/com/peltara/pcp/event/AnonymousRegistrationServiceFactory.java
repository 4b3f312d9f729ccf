/*
 * Supplies RegistrationInput objects to a Dagger graph by holding fourteen providers and calling
 * them only when an instance is requested. The constructor and the static create method just store
 * the providers, so no dependency is fetched at that point. Each get call asks every provider for
 * a value in a fixed order and passes the fourteen results straight to the RegistrationInput
 * constructor. A new RegistrationInput is built per call, but whether its dependencies are fresh
 * or shared depends on the providers supplied.
 */
package com.peltara.pcp.event;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.event.constants.FeatureConstants;
import com.peltara.pcp.event.update.DeviceSettingsParams;
import com.peltara.pcp.event.update.PersonalUpdateFeature;
import com.peltara.y0.v.service.HeaderSource;
import com.peltara.y0.v.service.RequestCodec;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;
import rx.subjects.PublishSubject;

public final class AnonymousRegistrationServiceFactory implements Factory<RegistrationInput> {
    /**
     * Providers are kept rather than resolved values, so every dependency is looked up on each get
     * call and not once at construction.
     */
    private final Provider<RegistrationResponseParser> responseParserProvider;
    /**
     * Supplies the PublishSubject of UserSettings given to each RegistrationInput; whether inputs
     * share one subject is decided by this provider, not by the factory.
     */
    private final Provider<PublishSubject<UserSettings>> sessionProvider;
    private final Provider<Analytics> clientProvider;
    private final Provider<Scheduler> clockProvider;
    private final Provider<RequestCodec> configProvider;
    private final Provider<RestClient> restClientProvider;
    private final Provider<RegistrationSettings> settingsProvider;
    private final Provider<PersonalUpdateFeature> endpointProvider;
    private final Provider<RestClientProvider> requestProvider;
    private final Provider<ConnectivityHelper> utilsProvider;
    private final Provider<RegistrationErrorParser> errorParserProvider;
    private final Provider<DeviceSettingsParams> parametersProvider;
    private final Provider<FeatureConstants> resultProvider;
    private final Provider<HeaderSource> serviceProvider;

    /**
     * Stores the providers unchanged without calling or null-checking them, so a null provider
     * only fails once get runs.
     */
    public AnonymousRegistrationServiceFactory(Provider<RegistrationResponseParser> responseParserProvider,
            Provider<PublishSubject<UserSettings>> sessionProvider, Provider<Analytics> clientProvider,
            Provider<Scheduler> clockProvider, Provider<RequestCodec> configProvider,
            Provider<RestClient> restClientProvider, Provider<RegistrationSettings> settingsProvider,
            Provider<PersonalUpdateFeature> endpointProvider, Provider<RestClientProvider> requestProvider,
            Provider<ConnectivityHelper> utilsProvider, Provider<RegistrationErrorParser> errorParserProvider,
            Provider<DeviceSettingsParams> parametersProvider, Provider<FeatureConstants> resultProvider,
            Provider<HeaderSource> serviceProvider) {

        this.responseParserProvider = responseParserProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.restClientProvider = restClientProvider;
        this.settingsProvider = settingsProvider;
        this.endpointProvider = endpointProvider;
        this.requestProvider = requestProvider;
        this.utilsProvider = utilsProvider;
        this.errorParserProvider = errorParserProvider;
        this.parametersProvider = parametersProvider;
        this.resultProvider = resultProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Static entry point that takes the providers in the same order as the constructor and does
     * nothing beyond calling it.
     */
    public static AnonymousRegistrationServiceFactory create(Provider<RegistrationResponseParser> responseParserProvider,
            Provider<PublishSubject<UserSettings>> sessionProvider, Provider<Analytics> clientProvider,
            Provider<Scheduler> clockProvider, Provider<RequestCodec> configProvider,
            Provider<RestClient> restClientProvider, Provider<RegistrationSettings> settingsProvider,
            Provider<PersonalUpdateFeature> endpointProvider, Provider<RestClientProvider> requestProvider,
            Provider<ConnectivityHelper> utilsProvider, Provider<RegistrationErrorParser> errorParserProvider,
            Provider<DeviceSettingsParams> parametersProvider, Provider<FeatureConstants> resultProvider,
            Provider<HeaderSource> serviceProvider) {

        return new AnonymousRegistrationServiceFactory(responseParserProvider, sessionProvider, clientProvider,
                clockProvider, configProvider, restClientProvider, settingsProvider, endpointProvider,
                requestProvider, utilsProvider, errorParserProvider, parametersProvider, resultProvider,
                serviceProvider);
    }

    @Override
    public RegistrationInput get() {
        // Arguments follow the RegistrationInput constructor's parameter order, and each
        // provider's get is called exactly once per call of this method, in field order.
        return new RegistrationInput(responseParserProvider.get(), sessionProvider.get(), clientProvider.get(),
                clockProvider.get(), configProvider.get(), restClientProvider.get(), settingsProvider.get(),
                endpointProvider.get(), requestProvider.get(), utilsProvider.get(), errorParserProvider.get(),
                parametersProvider.get(), resultProvider.get(), serviceProvider.get());
    }
}
