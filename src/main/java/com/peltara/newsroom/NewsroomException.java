package com.peltara.newsroom;

/**
 * A Newsroom request that cannot be served, such as an unregistered scheme or a bad cache
 * setting.
 */
public class NewsroomException extends Exception {

    public NewsroomException(String message) {
        super(message);
    }
}
