/*
 * Stack layer that computes a SHA-1 over every byte read through it. The constructor wraps the
 * incoming stream in a DigestInputStream, get() returns that wrapper, and the Builder accepts all
 * media types. The digest covers only the bytes that later readers actually pull through this
 * layer.
 */
package com.peltara.scan.filter.stackable;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.tika.mime.MediaType;

public class DigestFilter implements StackableFilter {

    private final DigestInputStream digest;

    protected DigestFilter(InputStream stream) throws IOException {
        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-1 provider is turned into an IOException so that it fits the signature
            // of Builder.create.
            throw new IOException(e);
        }

        digest = new DigestInputStream(stream, messageDigest);
    }

    @Override
    public InputStream get() {
        return digest;
    }

    /**
     * Digest Filter Builder
     * 
     *   Builds an SHA-1 sum of the requested stream
     */
    public static class Builder implements StackableFilter.Builder {
        @Override
        public StackableFilter create(InputStream stream) throws IOException {
            return new DigestFilter(stream);
        }

        /**
         * Permits all streams
         */
        @Override
        public boolean accepts(MediaType mediaType) {
            return true;
        }
    }
}
