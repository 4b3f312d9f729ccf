package com.peltara.plugin.ui.common.pager;

/**
 * One tab of a tabbed pager (see TabsViewPagerHandle).
 */
public interface PagerItem {
}
