/*
 * Adapts a list of CarouselPage objects to a ViewPager, handing each page the container to build
 * itself in and later to remove itself from.
 */
package com.peltara.plugin.ui.common.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CarouselPagerAdapter extends PagerAdapter {

    private List<CarouselPage> pages;

    public CarouselPagerAdapter(List<CarouselPage> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pages.get(position).instantiate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.get(position).destroy(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matching is by reference, so a page's key object must be the very View that the pager
        // shows.
        return object == view;
    }
}
