/*
 * Declares a component that injects a HelpActivity, and a builder that takes a HelpModule.
 */
package com.peltara.plugin.ui.attcommon.internal.help;

import com.peltara.component.ComponentBuilder;

public interface HelpComponent {
    void inject(HelpActivity controller);

    interface Builder extends ComponentBuilder<HelpComponent> {
        Builder module(HelpModule module);
    }
}
