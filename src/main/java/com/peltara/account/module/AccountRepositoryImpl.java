package com.peltara.account.module;

import com.peltara.account.features.UserSettings;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.pcp.feature.CommonRegistrationParameters;
import com.peltara.pcp.feature.RegistrationClient;
import com.peltara.pcp.feature.RegistrationException;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import rx.Observable;

/**
 * Registers the account with the endpoint named in the parameters and parses the answer with
 * ResponseParser, which also turns an error answer into a RegistrationException. The client is
 * closed through RemoteCallAction once the call is done.
 */
public class AccountRepositoryImpl implements RegistrationClient {

    private final ConnectivityHelper connectivity;
    private final ResponseParser parser;
    private final RestClient restClient;
    private final RemoteCallAction closeAction;

    public AccountRepositoryImpl(ConnectivityHelper connectivity, ResponseParser parser, RestClient restClient,
                                 RemoteCallAction closeAction) {
        this.connectivity = connectivity;
        this.parser = parser;
        this.restClient = restClient;
        this.closeAction = closeAction;
    }

    @Override
    public Observable<UserSettings> register(boolean push, boolean shouldOmitUserInfo,
                                             CommonRegistrationParameters params) {
        return Observable.fromCallable(() -> {
            if (!connectivity.isNetworkConnected()) {
                throw new RegistrationException(true, "No network connection");
            }
            LookoutRestRequest.Builder builder = new LookoutRestRequest.RequestBuilder(params.getEndPoint(),
                    HttpMethod.POST, ContentType.JSON);
            if (params.getPath() != null) {
                builder.setPath(params.getPath());
            }
            builder.setBody(encode(push, shouldOmitUserInfo, params));
            RestResponse response = restClient.execute(builder.build());
            return parser.parse(response.getBody());
        }).doOnTerminate(() -> closeAction.execute().subscribe(closed -> { }, error -> { }));
    }

    /**
     * The user's email and account guid are left out when shouldOmitUserInfo is set, and the push
     * token is sent only for push registrations. A null value leaves its key out.
     */
    private static byte[] encode(boolean push, boolean shouldOmitUserInfo, CommonRegistrationParameters params)
            throws Exception {
        JSONObject account = new JSONObject();
        account.put("tGuardToken", params.getToken());
        account.put("serviceProvisioningEligible", params.getServiceProvisioningEligible());
        JSONObject settings = new JSONObject();
        settings.put("locale", params.getLocale());
        settings.put("timeZone", params.getTimeZone());
        settings.put("referrer", params.getReferrer());
        if (!shouldOmitUserInfo) {
            account.put("guid", params.getAccountGuid());
            settings.put("email", params.getEmail());
        }
        JSONObject body = new JSONObject();
        body.put("account", account);
        body.put("settings", settings);
        if (params.getDeviceInfoMap() != null) {
            body.put("device", new JSONObject(params.getDeviceInfoMap()));
        }
        if (push && params.getPushToken() != null) {
            JSONObject token = new JSONObject();
            token.put("type", params.getPushTokenType());
            token.put("value", params.getPushToken());
            body.put("pushTokens", new JSONObject().put("tokens", new JSONArray().put(token)));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
