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

import d.c.e_2;
import g.a.a_2;
import k.i_2;
import k.w.b_2;

/**
 * Builds a RegistrationInput from fourteen injected sources. Every dependency has a distinct type,
 * so the compiler rejects a swapped argument order among the constructor, create and the
 * RegistrationInput call.
 */
public final class AnonymousRegistrationServiceFactory implements e_2<RegistrationInput> {
    private final a_2<RegistrationResponseParser> responseParserProvider;
    private final a_2<b_2<UserSettings>> sessionProvider;
    private final a_2<Analytics> clientProvider;
    private final a_2<i_2> clockProvider;
    private final a_2<RequestCodec> configProvider;
    private final a_2<RestClient> restClientProvider;
    private final a_2<RegistrationSettings> settingsProvider;
    private final a_2<PersonalUpdateFeature> endpointProvider;
    private final a_2<RestClientProvider> requestProvider;
    private final a_2<ConnectivityHelper> utilsProvider;
    private final a_2<RegistrationErrorParser> errorParserProvider;
    private final a_2<DeviceSettingsParams> parametersProvider;
    private final a_2<FeatureConstants> resultProvider;
    private final a_2<HeaderSource> serviceProvider;

    /**
     * Only stores the references. No source is queried until get(), and null arguments are not
     * checked here.
     */
    public AnonymousRegistrationServiceFactory(a_2<RegistrationResponseParser> responseParserProvider,
            a_2<b_2<UserSettings>> sessionProvider, a_2<Analytics> clientProvider,
            a_2<i_2> clockProvider, a_2<RequestCodec> configProvider,
            a_2<RestClient> restClientProvider, a_2<RegistrationSettings> settingsProvider,
            a_2<PersonalUpdateFeature> endpointProvider, a_2<RestClientProvider> requestProvider,
            a_2<ConnectivityHelper> utilsProvider, a_2<RegistrationErrorParser> errorParserProvider,
            a_2<DeviceSettingsParams> parametersProvider, a_2<FeatureConstants> resultProvider,
            a_2<HeaderSource> serviceProvider) {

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
     * Static entry point equal to the constructor. It calls none of the sources.
     */
    public static AnonymousRegistrationServiceFactory create(a_2<RegistrationResponseParser> responseParserProvider,
            a_2<b_2<UserSettings>> sessionProvider, a_2<Analytics> clientProvider,
            a_2<i_2> clockProvider, a_2<RequestCodec> configProvider,
            a_2<RestClient> restClientProvider, a_2<RegistrationSettings> settingsProvider,
            a_2<PersonalUpdateFeature> endpointProvider, a_2<RestClientProvider> requestProvider,
            a_2<ConnectivityHelper> utilsProvider, a_2<RegistrationErrorParser> errorParserProvider,
            a_2<DeviceSettingsParams> parametersProvider, a_2<FeatureConstants> resultProvider,
            a_2<HeaderSource> serviceProvider) {

        return new AnonymousRegistrationServiceFactory(responseParserProvider, sessionProvider, clientProvider,
                clockProvider, configProvider, restClientProvider, settingsProvider, endpointProvider,
                requestProvider, utilsProvider, errorParserProvider, parametersProvider, resultProvider,
                serviceProvider);
    }

    @Override
    public RegistrationInput get() {
        return new RegistrationInput(responseParserProvider.get(), sessionProvider.get(), clientProvider.get(),
                clockProvider.get(), configProvider.get(), restClientProvider.get(), settingsProvider.get(),
                endpointProvider.get(), requestProvider.get(), utilsProvider.get(), errorParserProvider.get(),
                parametersProvider.get(), resultProvider.get(), serviceProvider.get());
    }
}
