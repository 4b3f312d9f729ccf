/*
 * Declares a provider method whose return type is an Observable of about events.
 */
package com.peltara.plugin.ui.about.internal;

import rx.Observable;

public class AboutModule {

    public Observable<Object> provideAboutEvents() {
        throw null;
    }
}
