package com.peltara.threatinfo.ui;

import com.peltara.plugin.ui.common.pager.Page;

import rx.Observable;

/**
 * Supplies the pages of a pager, in order.
 */
public interface PagesProvider {
    Observable<Page[]> getPages();
}
