package com.peltara.newsroom.store;

import com.peltara.newsroom.RefreshCallback;

import java.io.Closeable;
import java.net.URI;
import java.util.Map;

/**
 * Produces the current entries of a scheme, given the entries stored from the last refresh.
 */
public interface Refresher<T> extends Closeable {

    void refresh(Map<URI, T> stored, RefreshCallback<T> callback);

    void refreshOne(Map<URI, T> stored, RefreshCallback<T> callback);
}
