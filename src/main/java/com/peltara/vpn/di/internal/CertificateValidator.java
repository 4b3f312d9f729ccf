/*
 * Checks a chain of Base64 DER certificates, with any BEGIN/END CERTIFICATE markers stripped,
 * against the current time and reports whether any has expired. Entries are decoded and parsed as
 * X.509 in list order. The first expired one ends the scan with true, while entries that fail to
 * parse or are not yet valid are logged and skipped. An empty list yields false.
 */
package com.peltara.vpn.di.internal;

import android.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import com.peltara.vpn.core.VpnCertificateValidator;

public class CertificateValidator implements VpnCertificateValidator {
    private final Logger log = LoggerFactory.getLogger(CertificateValidator.class);

    @Override
    public boolean hasCertificateExpired(List<String> certificateChainBase64EncodedDER) {
        boolean result = false;
        for (String certificate : certificateChainBase64EncodedDER) {
            try {
                X509Certificate x509Certificate = parseCertificate(certificate);
                // checkValidity compares against the current clock. A not-yet-valid certificate
                // throws CertificateNotYetValidException, a CertificateException subclass, so it
                // falls to the second catch and does not count as expired.
                x509Certificate.checkValidity();
            } catch (CertificateExpiredException e) {
                result = true;
                log.error("SnVpn VpnCertificateHelper hasCertificateExpired= ", e);
                break;
            } catch (CertificateException e) {
                log.error("SnVpn VpnCertificateHelper hasCertificateExpired= ", e);
                e.printStackTrace();
            }
        }
        return result;
    }

    private X509Certificate parseCertificate(String certificate) throws CertificateException {
        byte[] certContents = Base64.decode(certificate.replaceAll("-----BEGIN CERTIFICATE-----", "")
                .replaceAll("-----END CERTIFICATE-----", ""), 0);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        ByteArrayInputStream bais = new ByteArrayInputStream(certContents);
        return (X509Certificate) cf.generateCertificate(bais);
    }
}
