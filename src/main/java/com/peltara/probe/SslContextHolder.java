/*
 * Lazily creates one TLS SSLContext backed by a TrustResultManager. It shares both across all
 * instances through static fields guarded by a single lock.
 */
package com.peltara.probe;

import com.peltara.probing.ProbingException;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

class SslContextHolder {

    private static SSLContext sslContext;
    private static TrustResultManager trustManager;

    private static final Object lock = new Object();

    /**
     * Returns null until getSslContext has been called at least once.
     */
    public static TrustResultManager getTrustManager() {
        synchronized (lock) {
            return trustManager;
        }
    }

    /*package*/
    SSLContext getSslContext() throws ProbingException {
        synchronized (lock) {
            if (sslContext == null) {
                try {
                    // The trust manager is created first because the context is initialised with
                    // it as its only trust manager. Key managers and the random source stay at
                    // platform defaults.
                    trustManager = new TrustResultManager();

                    sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                } catch (KeyManagementException | NoSuchAlgorithmException e) {
                    throw new ProbingException("Failed to create SSLContext", e);
                }
            }
            return sslContext;
        }
    }
}
