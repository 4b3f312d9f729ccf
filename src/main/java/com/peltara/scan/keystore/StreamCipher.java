package com.peltara.scan.keystore;

import com.peltara.buffer.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataParser;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.KEKRecipientInformation;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKEKEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKEKRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Encrypts and decrypts streams as CMS enveloped data (RFC 5652). A stream can be opened with a
 * secret key (a KEK recipient) or with the private key of a key set (a key-transport recipient).
 * The key store holding the keys is loaded with {@link #load(InputStream)}.
 */
public class StreamCipher {

    private static final Provider PROVIDER = new BouncyCastleProvider();

    private KeyStore keyStore;

    /**
     * @return the security provider the cipher works with
     */
    public static Provider getProvider() {
        return PROVIDER;
    }

    /**
     * Loads the key store. The store carries no password of its own here, so its integrity is not
     * checked and only entries readable without one can be used.
     */
    public void load(InputStream keyStoreStream) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("BKS", PROVIDER);
        store.load(keyStoreStream, null);
        this.keyStore = store;
    }

    /**
     * @return a reader of the server keys in the loaded key store
     * @throws IllegalStateException when no key store was loaded
     */
    public ServerKeyStoreReader getKeyReader() {
        if (keyStore == null) {
            throw new IllegalStateException("No key store loaded");
        }
        return new ServerKeyStoreReader(keyStore, null);
    }

    /**
     * @return the certificate stored under the alias, or null
     */
    public X509Certificate getCertificate(String alias) throws GeneralSecurityException {
        if (keyStore == null) {
            throw new IllegalStateException("No key store loaded");
        }
        return (X509Certificate) keyStore.getCertificate(alias);
    }

    /**
     * @return true when the data has signers and every signer's signature verifies with the
     *         certificate
     */
    public boolean verifySignature(CMSSignedData signedData, X509Certificate certificate)
            throws GeneralSecurityException {
        Collection<SignerInformation> signers = signedData.getSignerInfos().getSigners();
        if (signers.isEmpty()) {
            return false;
        }
        try {
            for (SignerInformation signer : signers) {
                if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(PROVIDER).build(certificate))) {
                    return false;
                }
            }
            return true;
        } catch (CMSException e) {
            throw new GeneralSecurityException(e);
        } catch (OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * Decrypts enveloped data meant for the secret key or for the key set's certificate.
     */
    public void decrypt(InputStream in, OutputStream out, SecretKey secretKey, KeySet keySet)
            throws IOException, GeneralSecurityException {
        try {
            CMSEnvelopedDataParser parser = new CMSEnvelopedDataParser(in);
            Collection<RecipientInformation> recipients = parser.getRecipientInfos().getRecipients();
            for (RecipientInformation recipient : recipients) {
                Recipient opener = null;
                if (recipient instanceof KEKRecipientInformation && secretKey != null) {
                    opener = new JceKEKEnvelopedRecipient(wrappingKey(secretKey)).setProvider(PROVIDER);
                } else if (recipient instanceof KeyTransRecipientInformation && keySet != null
                        && keySet.getPrivateKey() != null) {
                    opener = new JceKeyTransEnvelopedRecipient(keySet.getPrivateKey()).setProvider(PROVIDER);
                }
                if (opener != null) {
                    IoUtils.copy(recipient.getContentStream(opener).getContentStream(), out);
                    return;
                }
            }
            throw new GeneralSecurityException("No recipient of the data can be opened with the given keys");
        } catch (CMSException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * Encrypts the stream for the secret key (AES-128-CBC content, the key wrapped by the secret key).
     */
    public static void encrypt(InputStream in, OutputStream out, SecretKey key)
            throws IOException, GeneralSecurityException {
        try {
            CMSEnvelopedDataStreamGenerator generator = new CMSEnvelopedDataStreamGenerator();
            generator.addRecipientInfoGenerator(new JceKEKRecipientInfoGenerator(keyIdentifier(key), wrappingKey(key))
                    .setProvider(PROVIDER));
            OutputStream encrypted = generator.open(out,
                    new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).setProvider(PROVIDER).build());
            try {
                IoUtils.copy(in, encrypted);
            } finally {
                encrypted.close();
            }
        } catch (CMSException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * Decrypts a stream written by {@link #encrypt(InputStream, OutputStream, SecretKey)} with the
     * same key.
     */
    public static void decrypt(InputStream in, OutputStream out, SecretKey key)
            throws IOException, GeneralSecurityException {
        new StreamCipher().decrypt(in, out, key, null);
    }

    /** The key as an AES key-wrapping key, whatever algorithm derived it (PBKDF2, say). */
    private static SecretKey wrappingKey(SecretKey key) {
        return new SecretKeySpec(key.getEncoded(), "AES");
    }

    private static byte[] keyIdentifier(SecretKey key) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-1").digest(key.getEncoded());
    }
}
