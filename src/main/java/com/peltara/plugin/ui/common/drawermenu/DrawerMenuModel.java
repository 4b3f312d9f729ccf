/*
 * Immutable drawer-menu value with two int ids, built fluently. builder() returns the concrete
 * Builder, whose build() throws IllegalStateException if either value was never set.
 */
package com.peltara.plugin.ui.common.drawermenu;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DrawerMenuModel {

    public static Builder builder() {
        return new AutoValue_DrawerMenuModel.Builder();
    }

    public abstract int drawerLogoHeaderTitle();

    public abstract int drawerPoweredByLookoutLayoutId();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder drawerLogoHeaderTitle(int dymId);

        public abstract Builder drawerPoweredByLookoutLayoutId(int layoutId);

        public abstract DrawerMenuModel build();
    }

}
