/*
 * Sends a batch of device metadata to the device_metadata endpoint as one JSON PUT request and
 * reports the HTTP status code through an Observable. The map becomes a JSON object keyed by each
 * MetadataKey's getValue(), and the JSON text becomes the request body. The request runs on the
 * client obtained from RestClientProvider only if that client is open.
 */
package com.peltara.plugin.devicemetadata.internal;

import com.peltara.identifier.MetadataKey;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.loadshed.LoadShedException;

import java.util.EnumMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceMetadataUploader {
    /**
     * Endpoint name
     */
    public static String ENDPOINT_NAME = "device_metadata";

    private final RestClientProvider restClient;

    /** Unset value for an integer */
    public static int UNSET_VALUE = -1;

    /** Code returned for HTTP 200 */
    public static int HTTP_OK = 200;

    /** Code returned for HTTP bad request */
    public static int HTTP_BAD_REQUEST = 400;

    public DeviceMetadataUploader(RestClientProvider restClient) {
        this.restClient = restClient;
    }

    /**
     * upload a batch of device metadata
     *
     * @return an observable emitting the response code of the request
     */
    public Observable<Integer> uploadMetadata(final EnumMap<MetadataKey, Object> metadata) {
        // Built with Observable.create, so nothing runs until subscription, and every subscriber
        // triggers its own encoding and request; on success it emits exactly one status code and
        // then completes.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> sub) {
                // construct a json object from the map
                JSONObject data = new JSONObject();
                for (Map.Entry<MetadataKey, Object> entry : metadata.entrySet()) {
                    // A value that JSONObject rejects ends the subscription with that error before
                    // any request is built.
                    try {
                        data.put(entry.getKey().getValue(), entry.getValue());
                    } catch (JSONException e) {
                        sub.onError(e);
                        return;
                    }
                }
                String urlWithParams = data.toString();
                // Build a rest request
                LookoutRestRequest.RequestBuilder builder =
                        new LookoutRestRequest.RequestBuilder(ENDPOINT_NAME, HttpMethod.PUT, ContentType.JSON);
                builder.setRetryPolicy(new RetryPolicy(30*1000, 0, 1));
                builder.setBody(urlWithParams.getBytes());
                LookoutRestRequest lookoutRestRequest = builder.build();
                try {
                    RestClient client = restClient.getClient();
                    // A client that is not open is reported as a RestException error, and no
                    // request is sent.
                    if (!client.isOpen()) {
                        sub.onError(new RestException("Can not dispatch device meta data request, rest "
                                + "client not supporting authenticated call"));
                        return;
                    }
                    // The status code is emitted as returned, whether or not it is 200, so
                    // subscribers must check it themselves.
                    sub.onNext(client.execute(lookoutRestRequest).getStatusCode());
                    sub.onCompleted();
                } catch (RestException e) {
                    sub.onError(e);
                } catch (LoadShedException e) {
                    sub.onError(e);
                }
            }
        });
    }
}
