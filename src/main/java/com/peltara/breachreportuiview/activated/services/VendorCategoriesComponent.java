/*
 * Component that injects the vendor categories activity; its builder takes a vendor categories
 * module on top of the shared component builder contract.
 */
package com.peltara.breachreportuiview.activated.services;

import com.peltara.component.ComponentBuilder;

public interface VendorCategoriesComponent {

    void inject(VendorCategoriesActivity activity);

    interface Builder extends ComponentBuilder<VendorCategoriesComponent> {
        Builder vendorCategoriesModule(VendorCategoriesModule module);
    }
}
