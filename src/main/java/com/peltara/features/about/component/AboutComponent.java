/*
 * Component interface that inherits the application-level provisions and adds access to the
 * builder for the about screen.
 */
package com.peltara.features.about.component;

import com.peltara.components.ApplicationProvider;

public interface AboutComponent extends ApplicationProvider {
    AboutComponentBuilder getAboutComponentBuilder();
}
