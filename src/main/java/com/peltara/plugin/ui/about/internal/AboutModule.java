package com.peltara.plugin.ui.about.internal;

import k.f_2;

public class AboutModule {

    public f_2<Object> provideAboutEvents() {
        throw null;
    }
}
