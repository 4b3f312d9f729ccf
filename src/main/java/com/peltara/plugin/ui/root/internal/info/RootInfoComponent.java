package com.peltara.plugin.ui.root.internal.info;

import com.peltara.component.ComponentBuilder;

/**
 * Component for the root info activity. Parameterized with the activity whose dependencies will be injected.
 */
public interface RootInfoComponent {

    /**
     * Must run before the activity reads any of its injected fields.
     */
    void inject(RootInfoActivity activity);

    /**
     * Used to generate this component, enabling it to be parameterized with a RootInfoModule.
     */
    interface Builder extends ComponentBuilder<RootInfoComponent> {

        Builder setModule(RootInfoModule module);
    }
}
