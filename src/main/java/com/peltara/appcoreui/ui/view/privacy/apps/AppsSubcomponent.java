package com.peltara.appcoreui.ui.view.privacy.apps;

import com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemHolder;
import com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemModule;

/**
 * Component of the privacy advisor's apps list, and the maker of its rows' components.
 */
public interface AppsSubcomponent {

    void inject(AppsListLeaf leaf);

    ItemComponent itemComponent(AppItemModule module);

    /** Component of one app row. */
    interface ItemComponent {
        void inject(AppItemHolder holder);
    }
}
