package com.peltara.dns.pcp.transport;

import android.content.Context;

import com.peltara.evsaza.CertificateUtils;
import com.peltara.evsaza.android.AndroidCertificateUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds TLS socket factories that accept a server chain if it verifies against the bundled root
 * certificate, or else against the system trust store.
 */
public class RootCaSslSocketFactoryProvider {
    private TrustManager[] trustManagers;
    private Context context;

    public RootCaSslSocketFactoryProvider(Context context) {
        this.context = context;
}

    /**
     * Create a new KeyStore with the bundled root certificate.
     *
     * @return KeyStore with the bundled root certificate
     * @throws CertificateException
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     */

    private KeyStore buildKeyStore() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        CertificateUtils utils = new CertificateUtils();
        byte[] rootCert = readRootCertificate();
        X509Certificate cert = utils.getCertificateFromByteArray(rootCert);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty keystore. It must run before setCertificateEntry,
        // which throws on an uninitialized keystore.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("lookout-root-CA", cert);
        return keyStore;
    }

    /**
     * Read root certificate data from the app's assets.
     * This method can be overridden to return different root certificate data.
     *
     * @return byte array of certificate data
     * @throws IOException if the certificate couldn't be read
     */
    protected byte[] readRootCertificate() throws IOException {
        AndroidCertificateUtils androidCertificateUtils = new AndroidCertificateUtils();
        return androidCertificateUtils.retrieveCertificateBytesFromAssetFile(context.getAssets(), "lookout_root_ca_public_key.pem");
    }


    /**
     * Create SSLSocketFactory with a combined TrustManager.
     * This trust manager checks the server certificate against the bundled root certificate
     * first, and if the certificate is not accepted, then it checks against the system
     * trust store (just like the default TrustManager).
     *
     * @return SSLSocketFactory for secure socket connections (SSL, TLS, etc.)
     * @throws KeyManagementException
     * @throws NoSuchAlgorithmException
     * @throws KeyStoreException
     * @throws IOException
     * @throws CertificateException
     */

    SSLSocketFactory createSocketFactory() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException,
            IOException, CertificateException {
        KeyStore keyStore = buildKeyStore();

        // TrustManagerFactory.init(null) uses the system default store. Given the keystore, it
        // trusts only the bundled root.
        X509TrustManager defaultTrustManager   = defaultTrustManager(null);
        X509TrustManager rootCaTrustManager = defaultTrustManager(keyStore);

        // The combined trust managers are built on the first call and reused by later calls.
        if (trustManagers == null)  {
           trustManagers = buildTrustManagers(defaultTrustManager, rootCaTrustManager) ;
        }

        // Every call returns a factory from a new SSLContext.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers, null);

        return context.getSocketFactory();
    }

    private TrustManager[] buildTrustManagers(final X509TrustManager defaultTrustManager,
                                              final X509TrustManager rootCaTrustManager) {
        // TrustManager decides which certificate authorities and which certificates to trust when
        // deciding whether to accept a remote SSL certificate.
        TrustManager[] trustManagers = new TrustManager[]{
                new X509TrustManager() {

                    private void checkWithSystem(X509Certificate[] chain, String authType)
                            throws CertificateException {
                        defaultTrustManager.checkServerTrusted(chain, authType);
                    }

                    private void checkWithRootCa(X509Certificate[] chain, String authType)
                            throws CertificateException {
                        rootCaTrustManager.checkServerTrusted(chain, authType);
                    }

                    // Client chains are checked only against the system store.
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        defaultTrustManager.checkClientTrusted(chain, authType);
                    }

                    // The bundled root is tried first. If both checks reject the chain, the caller
                    // sees the system check's exception.
                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType)
                            throws CertificateException {
                        try {
                            checkWithRootCa(chain, authType);
                        } catch (CertificateException e) {
                            checkWithSystem(chain, authType);
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        // Only the system store's issuers are reported.
                        return defaultTrustManager.getAcceptedIssuers();
                    }
                }
        };
        return trustManagers;
    }


    /**
     * Returns the first X509TrustManager the factory offers, or null if it offers none.
     */
    private X509TrustManager defaultTrustManager(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory
                .getDefaultAlgorithm());
        factory.init(keyStore);

        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }

        return null;
    }
}
