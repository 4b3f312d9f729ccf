/*
 * View contract through which the presenter replaces the displayed pages.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.plugin.ui.common.pager.Page;

import java.util.List;

public interface NetworkSecurityView {
    void setPages(List<Page> pages);
}
