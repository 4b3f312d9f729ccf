package com.peltara.newsroom.telemetry.ignore.source;

/**
 * The kind of data a source uploads.
 */
public interface SourceType {
}
