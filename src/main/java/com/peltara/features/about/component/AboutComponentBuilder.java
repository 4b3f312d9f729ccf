package com.peltara.features.about.component;

import com.peltara.plugin.ui.about.internal.AboutActivity;
import com.peltara.plugin.ui.about.internal.AboutPresenter;

public interface AboutComponentBuilder {

    /**
     * Takes the activity that the returned presenter is created for.
     */
    AboutPresenter newComponent(AboutActivity activity);
}
