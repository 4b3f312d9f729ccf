package com.peltara.newsroom;

import com.peltara.newsroom.store.Serializer;

import java.net.URI;

/**
 * Receives the results of one refresh: new or changed entries, removed entries, and the end of the
 * refresh. put throws when the entry cannot be serialized for storage.
 */
public interface RefreshCallback<T> {

    void put(URI uri, T entry) throws Serializer.SerializationException;

    void remove(URI uri);

    void complete(String scheme);
}
