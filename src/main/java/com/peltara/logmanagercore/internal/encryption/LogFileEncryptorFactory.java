package com.peltara.logmanagercore.internal.encryption;

/**
 * Creates the encryptor for log files: header format version 1, the embedded RSA key and the AES
 * settings.
 */
public class LogFileEncryptorFactory {
    static final byte FORMAT_VERSION = 1;

    public LogFileEncryptor create() {
        return new LogFileEncryptor(FORMAT_VERSION, new RsaCipher(), new AesSettings());
    }
}
