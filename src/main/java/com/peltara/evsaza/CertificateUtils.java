package com.peltara.evsaza;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads X.509 certificates, in PEM or DER form.
 */
public class CertificateUtils {

    public X509Certificate getCertificateFromByteArray(byte[] certificate) throws CertificateException {
        return retrieveCertificateFromInputStream(new ByteArrayInputStream(certificate));
    }

    /**
     * Reads one certificate; the caller closes the stream.
     */
    public X509Certificate retrieveCertificateFromInputStream(InputStream inputStream) throws CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return (X509Certificate) factory.generateCertificate(inputStream);
    }

    /**
     * Reads the whole stream; the caller closes it.
     */
    public byte[] retrieveCertificateBytesFromInputStream(InputStream inputStream) throws IOException {
        return IOUtils.toByteArray(inputStream);
    }
}
