package com.peltara.newsroom;

import android.content.Context;

/**
 * Creates a new, not yet started, Newsroom client on every call.
 */
public class NewsroomFactory {

    private final Context context;

    public NewsroomFactory(Context context) {
        this.context = context;
    }

    public NewsroomService create() {
        return new NewsroomClient(context);
    }
}
