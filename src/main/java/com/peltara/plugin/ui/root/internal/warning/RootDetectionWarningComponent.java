package com.peltara.plugin.ui.root.internal.warning;

import com.peltara.component.ComponentBuilder;

public interface RootDetectionWarningComponent {

    /**
     * Must run before the activity reads any of its injected fields.
     */
    void inject(RootDetectionWarningActivity activity);

    /**
     * Component builder interface. Parameterized with the specific component type that it
     * generates.
     */
    interface Builder extends ComponentBuilder<RootDetectionWarningComponent> {

        /**
         * Sets the module that the generated component will have.
         */
        Builder setModule(RootWarningModule module);
    }
}
