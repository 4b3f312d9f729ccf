package com.peltara.newsroom.sources;

/**
 * A source of Newsroom entries that the scan engine draws on.
 */
public interface NewsroomSource {
}
