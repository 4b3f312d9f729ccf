package com.peltara.safebrowsing;

import com.peltara.net.UrlEvent;

import rx.Single;

/**
 * Checks the URLs the VPN sees. checkUrl emits true when the URL may be loaded.
 */
public interface SafeBrowsingStore {

    Single<Boolean> checkUrl(UrlEvent event);

    void start();

    void stop();

    void reset();
}
