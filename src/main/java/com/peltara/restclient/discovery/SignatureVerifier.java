/*
 * Contract for checking a signature against data bytes; failures may surface as exceptions.
 */
package com.peltara.restclient.discovery;

public interface SignatureVerifier {
    boolean verify(byte[] data, byte[] signature) throws Exception;
}
