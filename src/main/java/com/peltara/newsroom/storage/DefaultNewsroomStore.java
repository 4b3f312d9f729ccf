package com.peltara.newsroom.storage;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.newsroom.cache.SqliteNewsroomStore;

/**
 * The Newsroom entry store in the application's newsroom database.
 */
public class DefaultNewsroomStore extends SqliteNewsroomStore implements NewsroomStore {

    public DefaultNewsroomStore() {
        super(Components.getComponent(ApplicationProvider.class).getApplication());
    }
}
