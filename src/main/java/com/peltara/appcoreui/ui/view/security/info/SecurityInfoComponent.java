package com.peltara.appcoreui.ui.view.security.info;

import com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemComponent;
import com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemModule;
import com.peltara.component.ComponentBuilder;

public interface SecurityInfoComponent {

    /**
     * Until this runs, the activity's presenter field is unset.
     */
    void inject(SecurityInfoActivity activity);

    /**
     * Injects for each of the info items
     * @param module provides the info item view
     * @return component to inject right into the info item view
     */
    SecurityInfoItemComponent itemComponent(SecurityInfoItemModule module);

    /**
     * Building requires a SecurityInfoModule, because it carries the activity that the other
     * bindings read.
     */
    interface Builder extends ComponentBuilder<SecurityInfoComponent> {

        Builder setModule(SecurityInfoModule module);

    }
}
