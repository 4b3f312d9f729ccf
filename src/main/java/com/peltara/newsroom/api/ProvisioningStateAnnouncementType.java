package com.peltara.newsroom.api;

import com.peltara.newsroom.ResultSink;

import java.io.Closeable;
import java.net.URI;
import java.util.Map;

/**
 * Produces the current entries of a scheme, given the entries stored from the last refresh.
 */
public interface ProvisioningStateAnnouncementType<T> extends Closeable {

    void refreshAll(Map<URI, T> stored, ResultSink<T> sink);

    void refresh(Map<URI, T> stored, ResultSink<T> sink);
}
