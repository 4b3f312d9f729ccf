package com.peltara.di

import com.peltara.safebrowsing.ToggleOptions
import rx.Observable

/**
 * Component that implements this interface will provide observable for setting
 */
interface SettingProvider {
    /**
     * Observer changes in the safe browsing setting
     */
    fun observeSetting(): Observable<ToggleOptions>
}
