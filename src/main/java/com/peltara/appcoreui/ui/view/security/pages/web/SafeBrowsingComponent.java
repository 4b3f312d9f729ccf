/*
 * Declares the component that fills a SafeBrowsingPageView's injected fields; its builder takes
 * the SafeBrowsingModule that holds that view.
 */
package com.peltara.appcoreui.ui.view.security.pages.web;

import com.peltara.component.ComponentBuilder;

public interface SafeBrowsingComponent {
    void inject(SafeBrowsingPageView view);

    interface Builder extends ComponentBuilder<SafeBrowsingComponent> {
        Builder setModule(SafeBrowsingModule module);
    }
}
