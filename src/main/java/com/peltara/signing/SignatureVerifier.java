package com.peltara.signing;

import com.peltara.buffer.SignerUtils;

import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the signature files in the <code>META-INF</code> directory of a .APK
 * archive and gives access to the signer certificates and their chains.
 */
public class SignatureVerifier extends JarSignatureReader {

    static {
        org.slf4j.LoggerFactory.getLogger(SignatureVerifier.class);
        // Runs once per class load, before any signer info is parsed. Security.addProvider ignores
        // a provider whose name is already installed.
        Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
    }

    /**
     * Parsed signer info by signer name. Failed parses are not stored, so they are retried on
     * every call.
     */
    private HashMap<String, org.bouncycastle.cms.CMSSignedData>  signerCache = new HashMap<String, org.bouncycastle.cms.CMSSignedData>();

    public SignatureVerifier() {
        
        new HashMap<String, Integer>();
    }

    /**
     * get the entire chain of signing certificates for a particular signature file.
     * @param sigName a valid sigFileName within the Jar.
     *
     * @return the certificate chain.
     *
     * @throws CertificateException on a broken chain.
     * @throws IllegalArgumentException if the sigFileName is not valid.
     */
    public List<X509Certificate> getCertificateChain(String sigName, X509Certificate x509Cert)
            throws CertificateException {
        // Throws IllegalArgumentException when the signer block cannot be parsed.
        org.bouncycastle.cms.CMSSignedData info = getSignerInfo(sigName);
        if (info == null) {
            throw new IllegalArgumentException(
                    String.format("Signature bundle does not contain %s", sigName));
        }

        return SignerUtils.getCertificateChain(info, x509Cert);
    }

    public X509Certificate getSignerCertificate(String sigName) {
        org.bouncycastle.cms.CMSSignedData info = getSignerInfo(sigName);
        if (info == null) {
            throw new IllegalArgumentException("No signer for " + sigName);
        }
        return SignerUtils.getSignerCertificate(info);
    }

    public org.bouncycastle.cms.CMSSignedData getSignerInfo(String sigName) {
        org.bouncycastle.cms.CMSSignedData info = signerCache.get(sigName);
        if (info == null) {
            // An unknown name gets an empty record here, which also adds it to
            // getSignatureNames().
            SignatureFile meta = getOrCreateFile(sigName);
            if (meta == null) {
                throw new IllegalArgumentException("No signature data for " + sigName);
            }
            try {
                // The block data from the .SF file and the signature data from the .RSA, .DSA or
                // .EC file are parsed together. Only a successful parse is cached.
                info = new org.bouncycastle.cms.CMSSignedData(new org.bouncycastle.cms.CMSProcessableByteArray(meta.getBlockData()), meta.getSignatureData());
                signerCache.put(sigName, info);
            } catch (org.bouncycastle.cms.CMSException e) {
                // An unparseable signature block yields no signer information.
                return null;
            }
        }
        return info;
    }
}
