package com.peltara.scan.keystore;

import com.peltara.buffer.HexEncoder;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.crypto.SecretKey;

/**
 * The basic reader for a scan keystore.
 */
public abstract class KeyStoreReader
{
	/**
	 * The password array is stored as given and is not copied. It unlocks entries read under that
	 * password.
	 */
	public KeyStoreReader(KeyStore store, char[] password)
	{
		this.password = password;
		this.keyStore = store;
	}
	
	/**
	 * Loads a secret key whose entry password is the hex encoding of another stored key.
	 *
	 * @return the symmetric key
	 * @throws com.peltara.scan.keystore.KeyAccessException if a key can't be read from the store
	 */
	public SecretKey loadSecretKey() throws KeyAccessException
	{
		try
		{
			// Order matters. The key stored here, hex-encoded, is the entry password for the
			// second alias, so it has to be read first.
			SecretKey symmetricKey = (SecretKey) keyStore.getKey(KeyStoreConstants.PASSWORD_KEY_ALIAS, password);
			KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(new String(HexEncoder.encode(symmetricKey.getEncoded())).toCharArray());
			return (SecretKey) keyStore.getKey(KeyStoreConstants.PASSWORD_ENTRY_ALIAS, passwordProtection.getPassword());
		}
		catch(GeneralSecurityException exception)
		{
			throw new KeyAccessException(exception);
		}
	}

	/**
	 * Loads a signing keyset from the store.
	 *
	 * @param keyAlias the public key alias
	 * @param chainAlias the chain alias
	 * @return the private/public key
	 * @throws com.peltara.scan.keystore.KeyAccessException if a key can't be read from the store
	 */
	protected KeySet loadKeyPair(String keyAlias, String chainAlias) throws KeyAccessException
	{
		try
		{
			// The leaf certificate and the private key share keyAlias; the private key is unlocked
			// with the store password.
			X509Certificate publicKey = (X509Certificate) keyStore.getCertificate(keyAlias);
			X509Certificate issuingCert = (X509Certificate) keyStore.getCertificate(chainAlias);
			PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, password);

			// If there is no chain certificate, the leaf certificate stands in as its own issuer.
			if (issuingCert == null)
				issuingCert = publicKey;

			return new KeySet(privateKey, publicKey, issuingCert);
		}
		catch(GeneralSecurityException exception)
		{
			throw new KeyAccessException(exception);
		}

	}

	protected char[] password;
	protected KeyStore keyStore;
}
