/*
 * Declares the injector for PiiCategoriesActivity; its Builder takes a PiiCategoriesModule from
 * the di package before build.
 */
package com.peltara.identityprotectionuiview.monitoring.pii.edit;

import com.peltara.component.ComponentBuilder;
import com.peltara.identityprotectionuiview.monitoring.pii.edit.di.PiiCategoriesModule;

public interface PiiCategoriesComponent {
    void inject(PiiCategoriesActivity activity);

    interface Builder extends ComponentBuilder<PiiCategoriesComponent> {
        Builder module(PiiCategoriesModule module);
    }
}
