package com.peltara.newsroom.store;

/**
 * Turns values of one type into bytes for storage and back.
 */
public interface Serializer<T> {

    T deserialize(byte[] bytes) throws SerializationException;

    byte[] serialize(T value) throws SerializationException;

    /**
     * An IOException, so callers that handle I/O failures handle this too.
     */
    class SerializationException extends java.io.IOException {
        public SerializationException(Throwable cause) {
            super(cause);
        }
    }
}
