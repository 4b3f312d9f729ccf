package com.peltara.signing;

import java.io.Closeable;
import java.io.IOException;

/**
 * An APK whose signing certificates and content can be read.
 */
public interface ApkSignatureReader extends Closeable {

    /**
     * @return the encoded signing certificates, one per signer
     * @throws SignatureParseException when the signatures cannot be parsed
     * @throws IOException when the file cannot be read
     */
    byte[][] readSignatures() throws IOException;

    /**
     * @return the raw bytes of the APK file, or null when it cannot be read
     */
    byte[] getBytes();
}
