/*
 * Holds two advisor pages and publishes them, primary first, as a single-item stream.
 */
package com.peltara.systemadvisor.page;

import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.threatinfo.ui.PagesProvider;

import rx.Observable;

/**
 * Provides access to the system advisor pages
 */
public class SystemAdvisorPages implements PagesProvider {

    private final Page primaryPage;
    private final Page secondaryPage;

    public SystemAdvisorPages(Page primaryPage, Page secondaryPage) {
        this.primaryPage = primaryPage;
        this.secondaryPage = secondaryPage;
    }

    @Override
    public Observable<Page[]> getPages() {
        // Observable.just emits this two-element array once and then completes. Each call builds a
        // new array, and a null page becomes a null entry.
        return Observable.just(new Page[]{primaryPage, secondaryPage});
    }

}
