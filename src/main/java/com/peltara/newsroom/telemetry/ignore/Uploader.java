package com.peltara.newsroom.telemetry.ignore;

/**
 * Uploads a batch of entries and returns the upload's result.
 */
public interface Uploader<I, P> {

    P upload(I entries);
}
