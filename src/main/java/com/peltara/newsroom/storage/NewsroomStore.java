package com.peltara.newsroom.storage;

/**
 * The Newsroom entry store as provided to the security plugin.
 */
public interface NewsroomStore extends com.peltara.newsroom.cache.NewsroomStore {
}
