/*
 * Application-level provider that ScreamActivity uses to make its per-activity component from a
 * ScreamModule.
 */
package com.peltara.appcoreui.ui.view.tp.scream;

import com.peltara.components.ApplicationProvider;

public interface ScreamComponent extends ApplicationProvider {
    ScreamActivityComponent createScreamComponent(ScreamModule module);
}
