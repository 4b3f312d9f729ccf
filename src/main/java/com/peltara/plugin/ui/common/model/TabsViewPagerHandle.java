package com.peltara.plugin.ui.common.model;

import com.peltara.plugin.ui.common.pager.Tab;
import com.peltara.plugin.ui.common.pager.ViewPager;

import java.util.List;

/**
 * Pairs a ViewPager with the list of Tab objects shown in it.
 */
public interface TabsViewPagerHandle {
    ViewPager getViewPager();

    List<Tab> getTabs();
}
