package com.peltara.newsroom.api;

/**
 * Turns entries of one type into bytes for storage and back.
 */
public interface Codec<T> {

    T decode(byte[] bin) throws CodecException;

    byte[] encode(T entry) throws CodecException;

    class CodecException extends java.io.IOException {
        public CodecException(Throwable cause) {
            super(cause);
        }
    }
}
