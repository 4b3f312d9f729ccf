package com.peltara.appcoreui.ui.view.privacy.details;

import com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemHolder;
import com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemModule;

/**
 * Component of the privacy advisor's app details, and the maker of its permission rows'
 * components.
 */
public interface DetailsSubcomponent {

    void inject(AppDetailsLeaf leaf);

    ItemComponent itemComponent(AppDetailItemModule module);

    /** Component of one permission group row. */
    interface ItemComponent {
        void inject(AppDetailItemHolder holder);
    }
}
