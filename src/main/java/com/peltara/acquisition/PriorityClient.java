package com.peltara.acquisition;

import com.peltara.binacq_priority.Priorities;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.loadshed.LoadShedException;
import com.squareup.wire.Wire;

import java.io.IOException;

/**
 * Retrieves the relative priorities of binaries from the binacq_priority service.
 */
public class PriorityClient {

    private final RestClientProvider client;

    /**
     * One Wire instance is shared by all clients for parsing responses.
     */
    private static final Wire WIRE = new Wire();

    public PriorityClient(RestClientProvider client) {
        this.client = client;
    }

    /**
     * POSTs the supplied BinaryManifest to obtain priorities for the binaries
     * contained within the manifest. This is a synchronous call.
     *
     * @param manifest BinaryManifest to attain priorities of
     * @return RestResponse containing a Priorities object
     * @throws LoadShedException when the request is load-shed
     * @throws RestException     on a failed request or a non-2XX status
     */
    private RestResponse postManifest(BinaryManifest manifest) throws LoadShedException, RestException {
        RetryPolicy policy = new RetryPolicy(60000, 1, 1.0f);

        byte[] bluffBytes = manifest.toByteArray();

        // The request goes to the "binacq_priority" service with the manifest serialized as
        // protobuf in the body.
        LookoutRestRequest.RequestBuilder builder = new LookoutRestRequest.RequestBuilder("binacq_priority",
                HttpMethod.POST, ContentType.PROTOBUF);
        builder.setBody(bluffBytes);
        builder.setRetryPolicy(policy);
        LookoutRestRequest req = builder.build();

        RestResponse res = client.getClient().execute(req);

        int status = res.getStatusCode();
        // Any status from 200 to 299 is success. Anything else becomes a RestException, so callers
        // never receive a non-2xx response.
        if (status >= 200 && status <= 299) {
            return res;
        } else {
            throw new RestException("Received non-2XX status (" + status + ")");
        }
    }

    /**
     * POSTs the supplied BinaryManifest to obtain priorities for the binaries
     * contained within the manifest. This is a synchronous call.
     *
     * @param manifest BinaryManifest to attain priorities of
     * @return the {@link Priorities} of the manifest's binaries
     * @throws RestException when the request failed
     * @throws IOException   if the response body contains malformed data
     */
    public Priorities fetchPriorities(BinaryManifest manifest) throws LoadShedException, RestException, IOException {
        RestResponse response = postManifest(manifest);
        // The body is parsed as a protobuf Priorities message; malformed bytes surface as
        // IOException.
        return WIRE.parseFrom(response.getBody(), Priorities.class);
    }
}
