package com.peltara.pcp.event;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.event.constants.FeatureConstants;
import com.peltara.pcp.event.update.DeviceSettingsParams;
import com.peltara.pcp.event.update.PersonalUpdateFeature;
import com.peltara.pcp.feature.EndpointParameters;
import com.peltara.pcp.feature.RegistrationException;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestResponse;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.y0.v.service.HeaderSource;
import com.peltara.y0.v.service.RequestCodec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Talks to the registrar: sends the encoded parameters to the registration endpoint and turns the
 * answer into UserSettings, which are also published to the session subject. The endpoint is the
 * one RegistrationSettings names while it is enabled, otherwise the personal one.
 */
public class RegistrationInput implements DeviceCheckService {
    private static final Logger logger = LoggerFactory.getLogger(RegistrationInput.class);

    private final RegistrationResponseParser responseParser;
    private final PublishSubject<UserSettings> session;
    private final Analytics analytics;
    private final Scheduler scheduler;
    private final RequestCodec requestCodec;
    private final RestClient restClient;
    private final RegistrationSettings registrationSettings;
    private final PersonalUpdateFeature personalEndpoint;
    private final RestClientProvider restClientProvider;
    private final ConnectivityHelper connectivity;
    private final RegistrationErrorParser errorParser;
    private final DeviceSettingsParams deviceSettingsParams;
    private final FeatureConstants featureConstants;
    private final HeaderSource headerSource;

    public RegistrationInput(RegistrationResponseParser responseParser, PublishSubject<UserSettings> session,
                             Analytics analytics, Scheduler scheduler, RequestCodec requestCodec,
                             RestClient restClient, RegistrationSettings registrationSettings,
                             PersonalUpdateFeature personalEndpoint, RestClientProvider restClientProvider,
                             ConnectivityHelper connectivity, RegistrationErrorParser errorParser,
                             DeviceSettingsParams deviceSettingsParams, FeatureConstants featureConstants,
                             HeaderSource headerSource) {
        this.responseParser = responseParser;
        this.session = session;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.requestCodec = requestCodec;
        this.restClient = restClient;
        this.registrationSettings = registrationSettings;
        this.personalEndpoint = personalEndpoint;
        this.restClientProvider = restClientProvider;
        this.connectivity = connectivity;
        this.errorParser = errorParser;
        this.deviceSettingsParams = deviceSettingsParams;
        this.featureConstants = featureConstants;
        this.headerSource = headerSource;
    }

    /**
     * True once the registrar accepted the parameters.
     */
    @Override
    public Observable<Boolean> fetchStatus(EndpointParameters params) {
        return Observable.fromCallable(() -> {
            post(params);
            return Boolean.TRUE;
        }).subscribeOn(scheduler);
    }

    @Override
    public Observable<UserSettings> fetchDeviceInfo(EndpointParameters params) {
        return Observable.fromCallable(() -> {
            UserSettings userSettings = responseParser.parse(post(params).getBody());
            session.onNext(userSettings);
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.severity(AnalyticsEvent.EventSeverity.EVENT);
            builder.name("Registered Device");
            analytics.track(builder.build());
            return userSettings;
        }).subscribeOn(scheduler);
    }

    /**
     * An error status hands the body to the error parser, which throws the server's error.
     */
    private RestResponse post(EndpointParameters params) throws Exception {
        if (!connectivity.isNetworkConnected()) {
            throw new RegistrationException(true, "No network connection");
        }
        String serviceName = registrationSettings.isEnabled()
                ? registrationSettings.getServerUrl() : personalEndpoint.getServerUrl();
        LookoutRestRequest.Builder builder = new LookoutRestRequest.RequestBuilder(serviceName, HttpMethod.POST, ContentType.JSON);
        if (params.getPath() != null) {
            builder.setPath(params.getPath());
        }
        builder.setHeaders(headerSource.getHeaders());
        builder.setBody(requestCodec.encodeRequest(params));
        RestResponse response = restClient.execute(builder.build());
        if (response.getStatusCode() < 200 || response.getStatusCode() >= 300) {
            logger.error("registration request failed with status {}", response.getStatusCode());
            errorParser.parse(response.getBody());
        }
        return response;
    }
}
