/*
 * Pushes a fixed page list to the view on demand and can replace it with an empty list.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.plugin.ui.common.pager.Page;

import java.util.Collections;
import java.util.List;

/**
 * Presenter for the network security leaf
 */
class NetworkSecurityPresenter {

    private final NetworkSecurityView view;

    private final List<Page> pages;

    NetworkSecurityPresenter(NetworkSecurityView view, List<Page> pages) {
        this.view = view;
        this.pages = pages;
    }

    void updatePages() {
        view.setPages(pages);
    }

    void clearPages() {
        // Collections.emptyList is immutable and shared, so the view must not modify the list it
        // receives.
        view.setPages(Collections.<Page>emptyList());
    }
}
