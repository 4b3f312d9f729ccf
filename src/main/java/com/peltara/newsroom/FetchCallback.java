package com.peltara.newsroom;

import com.peltara.newsroom.data.Serializer;

import java.net.URI;

/**
 * Receives the results of one fetch: new or changed entries, removed entries, and the end of the
 * fetch. onFetched throws when the entry cannot be serialized for storage.
 */
public interface FetchCallback<T> {

    void onFetched(URI uri, T entry) throws Serializer.SerializationException;

    void onRemoved(URI uri);

    void onFetchComplete(String scheme);
}
