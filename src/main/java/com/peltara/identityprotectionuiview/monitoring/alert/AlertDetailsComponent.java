/*
 * Declares the injector for AlertDetailsActivity. Because it extends SsnTraceItemComponent, it
 * also offers everything that interface declares, and its Builder takes an AlertDetailsModule.
 */
package com.peltara.identityprotectionuiview.monitoring.alert;

import com.peltara.component.ComponentBuilder;
import com.peltara.identityprotectionuiview.monitoring.alert.item.ssntrace.SsnTraceItemComponent;

public interface AlertDetailsComponent extends SsnTraceItemComponent {
    void inject(AlertDetailsActivity activity);

    interface Builder extends ComponentBuilder<AlertDetailsComponent> {
        Builder module(AlertDetailsModule module);
    }
}
