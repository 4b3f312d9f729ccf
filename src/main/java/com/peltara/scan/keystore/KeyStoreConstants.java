/*
 * Alias names the key store readers use to find keys, certificates and password entries.
 */
package com.peltara.scan.keystore;

public class KeyStoreConstants {
	final static String SERVER_PRIVATE_KEY_ALIAS = "ss";
	final static String SERVER_ACTIVE_CHAIN_ALIAS = "sa";
	final static String PASSWORD_KEY_ALIAS = "sw";
	final static String PASSWORD_ENTRY_ALIAS = "sp";
}
