package com.peltara.l.restclient;

import android.app.Application;
import android.util.Base64;

import com.peltara.restclient.discovery.SignatureVerifier;
import com.peltara.kms.KmsKeystoreHolder;

import java.security.cert.X509Certificate;

/**
 * An implementation of SignatureVerifier that checks a base64-encoded signature
 * over the given data against a certificate.
 */
public class CertificateVerifier implements SignatureVerifier
{
    private final X509Certificate certificate;
    private final Application application;

    /**
     * Instantiate a new verifier.
     *
     * @param application to get the KmsKeystore
     * @param certificate to verify signatures against
     */
    public CertificateVerifier(Application application, X509Certificate certificate)
    {
        this.application = application;
        this.certificate = certificate;
    }

    /**
     * encodedSignature must be Base64 without line breaks. Malformed input makes Base64.decode
     * throw IllegalArgumentException before any verification. The check itself is left to this
     * application's keystore.
     */
    @Override
    public boolean verify(byte[] encodedSignature, byte[] encryptedData)
            throws Exception
    {
        final byte[] signature = Base64.decode(encodedSignature, Base64.NO_WRAP);
        org.bouncycastle.cms.CMSSignedData s = new org.bouncycastle.cms.CMSSignedData(new org.bouncycastle.cms.CMSProcessableByteArray(encryptedData), signature);
        return KmsKeystoreHolder.getInstance(application).verifySignature(s, certificate);
    }
}
