package com.peltara.di

import rx.Observable

/**
 * Component that implements this interface will provide observable for urlStats
 */
interface UrlStatsProvider {
    /**
     * Observe changes in the Safe Browsing Url Stats.
     */
    fun observeUrlStats(): Observable<Map<String, Long>>
}
