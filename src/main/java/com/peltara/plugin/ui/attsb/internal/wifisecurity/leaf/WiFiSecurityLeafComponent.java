/*
 * Declares the component that injects a WiFiSecurityLeaf, and a builder whose withModule call
 * supplies the WiFiSecurityLeafModule.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.component.ComponentBuilder;

public interface WiFiSecurityLeafComponent {
    public void inject(WiFiSecurityLeaf leaf);

    public static interface Builder
    extends ComponentBuilder<WiFiSecurityLeafComponent> {
        public Builder withModule(WiFiSecurityLeafModule module);
    }

}
