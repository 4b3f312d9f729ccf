/*
 * Converts LoadedLibrary values to and from the wrapped message's bytes, turning a parse
 * IOException into a SerializationException; serialize returns the message bytes directly.
 */
package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.newsroom.store.Serializer;

import java.io.IOException;

/**
 * LoadedLibrarySerializer can serialize and deserialize a LoadedLibrary
 */
public class LoadedLibrarySerializer implements Serializer<LoadedLibrary> {
    @Override
    public LoadedLibrary deserialize(byte[] bytes) throws Serializer.SerializationException {
        try {
            return LoadedLibrary.parse(bytes);
        } catch (IOException e) {
            throw new Serializer.SerializationException(e);
        }
    }

    @Override
    public byte[] serialize(LoadedLibrary value) throws Serializer.SerializationException {
        return value.toByteArray();
    }
}
