/*
 * Supplies the network security component's bindings: the leaf view as its view, the component
 * bindings, and the page list.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.appcoreui.ui.view.security.pages.web.SafeBrowsingPageView;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.plugin.ui.common.pager.Page;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NetworkSecurityModule {

    private final NetworkSecurityLeafView view;

    NetworkSecurityModule(NetworkSecurityLeafView view) {
        this.view = view;
    }

    NetworkSecurityView provideView() {
        return view;
    }

    ComponentBindings provideComponentProvider(Map<Class<?>, Provider<ComponentBuilder<?>>> componentBuilders) {
        return ComponentBindings.create(componentBuilders);
    }

    List<Page> providePages(ComponentBindings componentBindings) {
        // Arrays.asList gives a fixed-size list holding one SafeBrowsingPageView. Each call
        // creates a new page, and adding or removing items throws UnsupportedOperationException.
        return Arrays.asList(
                new SafeBrowsingPageView(componentBindings)
        );
    }
}
