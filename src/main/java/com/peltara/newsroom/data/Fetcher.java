package com.peltara.newsroom.data;

import com.peltara.newsroom.FetchCallback;

import java.io.Closeable;
import java.net.URI;
import java.util.Map;

/**
 * Produces the current entries of a scheme, given the entries stored from the last fetch.
 */
public interface Fetcher<T> extends Closeable {

    void fetch(Map<URI, T> stored, FetchCallback<T> callback);

    void refreshSingle(Map<URI, T> stored, FetchCallback<T> callback);
}
