/*
 * Reads the server signing key set from a key store under fixed aliases.
 */
package com.peltara.scan.keystore;

import java.security.KeyStore;

public class ServerKeyStoreReader extends KeyStoreReader
{
	public ServerKeyStoreReader(KeyStore keyStore, char[] password) {
		super(keyStore, password);
	}

	/**
	 * loadServerKeyPair
	 *
	 * @return the current server key set.
	 */
	public KeySet loadServerKeyPair() throws KeyAccessException
	{
		// A missing chain entry makes the server certificate its own issuer.
		return loadKeyPair(KeyStoreConstants.SERVER_PRIVATE_KEY_ALIAS, KeyStoreConstants.SERVER_ACTIVE_CHAIN_ALIAS);
	}
}
