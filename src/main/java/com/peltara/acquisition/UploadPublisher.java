package com.peltara.acquisition;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltara.app.AppComponent;
import com.peltara.binacq.sink.Chunks;
import com.peltara.components.Components;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.loadshed.LoadShedException;
import com.peltara.upload.network.NetworkGate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import okio.ByteString;

/**
 * Uploads a binary to the binacq_sink service, one chunk per request. Before each chunk the
 * network gate is asked whether the current network may still be used; when it may not, the
 * upload stops and the target is rescheduled.
 */
public class UploadPublisher implements Uploader {
    private static final Logger log = LoggerFactory.getLogger(UploadPublisher.class);
    /** The bytes of one chunk, the same unit the network quotas count in. */
    static final int CHUNK_BYTES = 32768;
    private static final String SERVICE = "binacq_sink";

    private final RestClientProvider client;
    private final NetworkGate networkGate;
    private final ConnectivityManager connectivityManager;

    public UploadPublisher(RestClientProvider client, NetworkGate networkGate) {
        this(client, networkGate, (ConnectivityManager) Components.getComponent(AppComponent.class)
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    UploadPublisher(RestClientProvider client, NetworkGate networkGate, ConnectivityManager connectivityManager) {
        this.client = client;
        this.networkGate = networkGate;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public UploadResult upload(UploadTarget target)
            throws TargetRejectedException, LoadShedException, RestException, IOException {
        BinaryFile binary = target.getBinary();
        try {
            binary.open();
        } catch (FileNotFoundException e) {
            throw new TargetRejectedException("Binary no longer found", e);
        }
        try {
            long size = binary.getSize();
            for (long offset = 0; offset < size; offset += CHUNK_BYTES) {
                if (!networkAllows()) {
                    log.debug("[Acquisition] network no longer allows uploads, stopping at {}", offset);
                    return UploadResult.RESCHEDULE_TARGET;
                }
                int length = (int) Math.min(CHUNK_BYTES, size - offset);
                byte[] data;
                try {
                    data = binary.read((int) offset, length);
                } catch (BinaryFile.NotOpenException | BinaryFile.OutOfBoundsException e) {
                    throw new TargetRejectedException("Binary cannot be read at " + offset, e);
                }
                RestResponse response = client.getClient().execute(buildRequest(binary, target.getToken(), offset, data));
                int status = response.getStatusCode();
                if (status >= 400 && status <= 499) {
                    throw new TargetRejectedException("Chunk refused (" + status + ")");
                }
                if (status < 200 || status > 299) {
                    log.warn("[Acquisition] chunk upload failed ({})", status);
                    return UploadResult.RESCHEDULE_TARGET;
                }
            }
            return UploadResult.UPLOADED;
        } finally {
            binary.close();
        }
    }

    @SuppressWarnings("deprecation")
    private boolean networkAllows() {
        NetworkInfo active = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return active != null && active.isConnected() && networkGate.accepts(active.getType());
    }

    private LookoutRestRequest buildRequest(BinaryFile binary, String token, long offset, byte[] data) {
        Chunks.Chunk chunk = new Chunks.Chunk.Builder()
                .sha1(ByteString.decodeHex(binary.getSha1()))
                .binarysize(binary.getSize())
                .offset(offset)
                .size((long) data.length)
                .token(ByteString.encodeUtf8(token))
                .data(ByteString.of(data))
                .checksum(ByteString.of(sha1(data)))
                .build();
        Chunks chunks = new Chunks.Builder().chunks(Collections.singletonList(chunk)).build();
        LookoutRestRequest.RequestBuilder builder = new LookoutRestRequest.RequestBuilder(SERVICE,
                HttpMethod.POST, ContentType.PROTOBUF);
        builder.setBody(chunks.toByteArray());
        return builder.build();
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
