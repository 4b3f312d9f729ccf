package com.peltara.plugin.ui.common.pager;

import android.content.Context;
import android.view.View;

/**
 * One page of a PageAdapter. The adapter initializes a page when the pager creates it, activates
 * it while it is the selected page, and destroys it when the pager drops it.
 */
public interface Page {

    void initialize(Context context);

    View getView();

    void activate();

    void deactivate();

    void destroy();

    /**
     * The string resource of the page's tab title.
     */
    int getTitleResId();
}
