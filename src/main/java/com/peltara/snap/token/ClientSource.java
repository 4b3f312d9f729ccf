package com.peltara.snap.token;

import com.peltara.pushtoken.PushTokenSigningKeyDetails;
import com.peltara.registration2.SnapRequest;
import com.peltara.snap.token.access.RequestDetailsProvider;
import com.peltara.snap.token.generator.SnapTokenGenerator;

import rx.Observable;
import rx.Single;

/**
 * Gathers what an access token request needs: the signing key registered for the push token and
 * a fresh SNAP token together with the nonce it was requested with.
 */
public class ClientSource implements RequestDetailsProvider {
    static final int SNAP_TOKEN_TIMEOUT_SECONDS = 30;

    private final SnapTokenGenerator snapTokenGenerator;
    private final Observable<PushTokenSigningKeyDetails> signingKeys;
    private final SnapRequest store;
    private final String snapHost;

    public ClientSource(SnapTokenGenerator snapTokenGenerator, Observable<PushTokenSigningKeyDetails> signingKeys,
                        SnapRequest store, String snapHost) {
        this.snapTokenGenerator = snapTokenGenerator;
        this.signingKeys = signingKeys;
        this.store = store;
        this.snapHost = snapHost;
    }

    /**
     * Waits for the next signing key, then requests the SNAP token.
     */
    @Override
    public Single<SnapAccessTokenRequestDetails> fetchRequestDetails() {
        return signingKeys.first().toSingle()
                .flatMap(key -> snapTokenGenerator.generateSnapToken(snapHost, SNAP_TOKEN_TIMEOUT_SECONDS)
                        .map(snapToken -> SnapAccessTokenRequestDetails.builder()
                                .setSnapToken(snapToken)
                                .setNonce(store.getRefreshToken())
                                .setSigningKey(key.getSigningKey())
                                .setPushTokenHash(key.getPushTokenHash())
                                .build()));
    }
}
