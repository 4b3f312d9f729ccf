/*
 * Declares the injector for SsnTraceActivity. It extends SsnTraceItemComponent and so offers that
 * interface's members too; its Builder takes an SsnTraceModule.
 */
package com.peltara.identityprotectionuiview.monitoring.ssntrace;

import com.peltara.component.ComponentBuilder;
import com.peltara.identityprotectionuiview.monitoring.alert.item.ssntrace.SsnTraceItemComponent;

public interface SsnTraceComponent extends SsnTraceItemComponent {
    void inject(SsnTraceActivity activity);

    interface Builder extends ComponentBuilder<SsnTraceComponent> {
        Builder module(SsnTraceModule module);
    }
}
