package com.peltara.di;

import com.peltara.safebrowsing.ToggleOptions;

import rx.Observable;

/**
 * Streams the safe-browsing toggle options (the plan's enabled flag): the current value first,
 * then each change.
 */
public interface SettingProvider {
    Observable<ToggleOptions> observeSetting();
}
