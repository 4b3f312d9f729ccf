/*
 * Runs the platform's system trust manager on the server chain and records the outcome in
 * lastResult, so the verdict can be read after the connection finishes. reset returns the verdict
 * to DID_NOT_RUN, which HttpsProbe does before each probe.
 */
package com.peltara.probe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class TrustResultManager implements X509TrustManager {

    private final X509TrustManager systemTrustManager;
    static final X509Certificate[] NO_CERTIFICATES = new X509Certificate[0];
    private static final Logger logger = LoggerFactory.getLogger(TrustResultManager.class);
    /**
     * volatile because the trust check and the read of its result may happen on different threads;
     * when several checks run, the last one's verdict remains.
     */
    volatile ConnectionResult.TrustResult lastResult = ConnectionResult.TrustResult.DID_NOT_RUN;

    public TrustResultManager() {
        this(new CertificateUtil());
    }

    /**
     * Any failure to get the system trust manager leaves it null, which later gives
     * MISSING_SYSTEM_TRUST_MANAGER and an empty issuer list instead of an error.
     */
    TrustResultManager(CertificateUtil certUtil) {
        X509TrustManager systemTM;
        try {
            systemTM = certUtil.getSystemTrustManager();
        } catch (CertificateUtil.SystemTrustManagerException | NoSuchAlgorithmException | KeyStoreException e) {
            logger.error("Unable to find system trust manager", e);
            systemTM = null;
        }
        systemTrustManager = systemTM;
    }

    public void reset() {
        lastResult = ConnectionResult.TrustResult.DID_NOT_RUN;
    }

    public ConnectionResult.TrustResult getLastResult() {
        return lastResult;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // client certificates are not checked
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (systemTrustManager == null) {
            lastResult = ConnectionResult.TrustResult.MISSING_SYSTEM_TRUST_MANAGER;
            return;
        }

        // A CertificateException from the system check becomes FAILED; other exceptions are not
        // caught here.
        try {
            systemTrustManager.checkServerTrusted(chain, authType);
            lastResult = ConnectionResult.TrustResult.SUCCESS;
        } catch (CertificateException e) {
            lastResult = ConnectionResult.TrustResult.FAILED;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns the shared empty array when there is no system trust manager.
        if (systemTrustManager == null) {
            return NO_CERTIFICATES;
        }
        return systemTrustManager.getAcceptedIssuers();
    }
}
