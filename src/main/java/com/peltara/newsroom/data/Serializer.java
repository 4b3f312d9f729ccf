package com.peltara.newsroom.data;

/**
 * Turns values of one type into bytes for storage and back.
 */
public interface Serializer<T> {

    T deserialize(byte[] bytes) throws SerializationException;

    byte[] serialize(T value) throws SerializationException;

    class SerializationException extends java.io.IOException {
        public SerializationException(Throwable cause) {
            super(cause);
        }
    }
}
