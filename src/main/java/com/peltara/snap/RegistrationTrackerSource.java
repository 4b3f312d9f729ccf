package com.peltara.snap;

import com.peltara.account.features.UserSettings;
import com.peltara.pcp.event.RegistrationSettings;
import com.peltara.registration2.RegistrationListener;
import com.peltara.registration2.RegistrationParameters;
import com.peltara.registration2.RegistrationTracker;
import com.peltara.registration2.RequestBodyEncoder;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestResponse;

import rx.Single;

/**
 * Registers the device anonymously with the registration endpoint that RegistrationSettings
 * names, and hands the result to the listener, which keeps the token and the device guid.
 */
public class RegistrationTrackerSource implements RegistrationTracker {
    private final RequestBodyEncoder encoder;
    private final RestClient restClient;
    private final RegistrationResponseParser parser;
    private final RegistrationListener listener;
    private final RegistrationSettings registrationSettings;

    public RegistrationTrackerSource(RequestBodyEncoder encoder, RestClient restClient,
                                     RegistrationResponseParser parser, RegistrationListener listener,
                                     RegistrationSettings registrationSettings) {
        this.encoder = encoder;
        this.restClient = restClient;
        this.parser = parser;
        this.listener = listener;
        this.registrationSettings = registrationSettings;
    }

    @Override
    public Single<UserSettings> register(RegistrationParameters parameters) {
        return Single.fromCallable(() -> {
            LookoutRestRequest.Builder builder = new LookoutRestRequest.RequestBuilder(
                    registrationSettings.getServerUrl(), HttpMethod.POST, ContentType.JSON);
            builder.setBody(encoder.encode(parameters));
            RestResponse response = restClient.execute(builder.build());
            if (response.getStatusCode() < 200 || response.getStatusCode() >= 300) {
                throw new IllegalStateException("Anonymous registration failed with status " + response.getStatusCode());
            }
            UserSettings result = parser.parse(response.getBody());
            listener.onResult(result);
            return result;
        });
    }

    @Override
    public boolean isRegistered() {
        return listener.isActive();
    }
}
