package com.peltara.plugin.ui.common.model;

import com.peltara.plugin.ui.common.pager.PagerItem;
import com.peltara.plugin.ui.common.pager.ViewPager;

import java.util.List;

/**
 * Pairs a ViewPager with the list of PagerItem objects shown in it.
 */
public interface TabsViewPagerHandle {
    ViewPager getViewPager();

    List<PagerItem> getTabs();
}
