package com.peltara.newsroom;

import android.content.Context;

import com.peltara.components.ApplicationProvider;
import com.peltara.newsroom.telemetry.reporter.configuration.SelinuxSupport;

/**
 * What Newsroom and the app databases take from the application component.
 */
public interface EventReporter extends ApplicationProvider {

    Context getContext();

    SelinuxSupport getSelinuxSupport();

    DatabaseEventReporter getDatabaseReporter();

    default DatabaseEventReporter getDatabaseEvents() {
        return getDatabaseReporter();
    }
}
