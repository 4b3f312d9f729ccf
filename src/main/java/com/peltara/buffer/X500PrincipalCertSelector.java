/*
 * Selects certificates whose subject equals a configured X.500 principal. setPrincipal must run
 * first: it parses the principal's DER encoding into a Bouncy Castle X500Name once and keeps both
 * forms. match parses each X.509 certificate's subject the same way and compares the two names
 * with BCStyle equality rather than raw bytes. Non-X.509 certificates do not match.
 */
package com.peltara.buffer;

import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;

public class X500PrincipalCertSelector implements CertSelector {

    private X500Principal principal;
    private X500Name encodedPrincipal;
    private final X500NameStyle matcher = BCStyle.INSTANCE;

    @Override
    public Object clone() {
        try {
            // The copy gets its own parsed name because setPrincipal runs again; a
            // CertificateException becomes an unchecked IllegalStateException.
            X500PrincipalCertSelector selector = new X500PrincipalCertSelector();
            selector.setPrincipal(this.principal);

            return selector;
        } catch (CertificateException e) {
            throw new IllegalStateException("Could not clone a previously initialized Principal");
        }
    }

    /**
     * Set the principal to match against the certificate subject
     *
     * @param subject principal to match
     * @throws CertificateException
     */
    public void setPrincipal(X500Principal subject) throws CertificateException
    {
        this.encodedPrincipal = X500Name.getInstance(subject.getEncoded());
        this.principal = subject;
    }

    @Override
    public boolean match(Certificate certificate) {
        if (certificate instanceof X509Certificate) {
            X500Principal subject = ((X509Certificate) certificate).getSubjectX500Principal();
            X500Name encodedSubject = X500Name.getInstance(subject.getEncoded());
            return matcher.areEqual(this.encodedPrincipal,encodedSubject);
        }
        return false;
    }
}
