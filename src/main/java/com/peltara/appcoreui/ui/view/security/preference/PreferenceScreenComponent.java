/*
 * Injects a PreferenceScreenController after its builder is given the PreferenceScreenModule that
 * wraps that same controller.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.component.ComponentBuilder;

public interface PreferenceScreenComponent {
    void inject(PreferenceScreenController target);

    interface Builder<T extends PreferenceScreenComponent> extends ComponentBuilder<T> {
        Builder<T> setModule(PreferenceScreenModule module);
    }
}
