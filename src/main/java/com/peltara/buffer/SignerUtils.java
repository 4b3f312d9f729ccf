package com.peltara.buffer;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.util.Selector;

/**
 * Reads the certificates of a PKCS#7 (CMS) signature block, such as a JAR signer's block file.
 */
public final class SignerUtils {

    private SignerUtils() {
    }

    /**
     * @return the certificate of the first signer, or null when the block does not carry it
     */
    @SuppressWarnings("unchecked")
    public static X509Certificate getSignerCertificate(CMSSignedData info) {
        Collection<SignerInformation> signers = info.getSignerInfos().getSigners();
        if (signers.isEmpty()) {
            return null;
        }
        SignerInformation signer = signers.iterator().next();
        Collection<X509CertificateHolder> matches =
                info.getCertificates().getMatches((Selector<X509CertificateHolder>) signer.getSID());
        if (matches.isEmpty()) {
            return null;
        }
        try {
            return new JcaX509CertificateConverter().getCertificate(matches.iterator().next());
        } catch (CertificateException e) {
            return null;
        }
    }

    /**
     * Follows the issuers of the certificate through the certificates of the block, checking each
     * signature, until a self-signed certificate or one whose issuer is not in the block.
     *
     * @return the chain, starting with the certificate
     * @throws CertificateException when a certificate is not signed by its issuer
     */
    @SuppressWarnings("unchecked")
    public static List<X509Certificate> getCertificateChain(CMSSignedData info, X509Certificate certificate)
            throws CertificateException {
        JcaX509CertificateConverter converter = new JcaX509CertificateConverter();
        List<X509Certificate> available = new ArrayList<X509Certificate>();
        for (X509CertificateHolder holder : info.getCertificates().getMatches(null)) {
            available.add(converter.getCertificate(holder));
        }

        List<X509Certificate> chain = new ArrayList<X509Certificate>();
        X509Certificate current = certificate;
        while (current != null && !chain.contains(current)) {
            chain.add(current);
            X509Certificate issuer = null;
            for (X509Certificate candidate : available) {
                if (candidate.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
                    issuer = candidate;
                    break;
                }
            }
            if (issuer == null) {
                break;
            }
            try {
                current.verify(issuer.getPublicKey());
            } catch (GeneralSecurityException e) {
                throw new CertificateException("Certificate not signed by its issuer: "
                        + current.getSubjectX500Principal(), e);
            }
            current = issuer.equals(current) ? null : issuer;
        }
        return chain;
    }
}
