package com.peltara.plugin.ui.common.carousel;

import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a CarouselPagerAdapter.
 */
public interface CarouselPage {

    /**
     * Adds the page's view to the container and returns it.
     */
    View instantiate(ViewGroup container);

    /**
     * Removes the page's view from the container.
     */
    void destroy(ViewGroup container);
}
