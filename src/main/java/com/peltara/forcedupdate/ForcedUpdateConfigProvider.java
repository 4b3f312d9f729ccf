package com.peltara.forcedupdate;

import rx.Observable;

/**
 * Exposes the config and the enabled flag as rx Observables, so callers subscribe instead of
 * reading values directly.
 */
public interface ForcedUpdateConfigProvider {

  Observable<ForcedUpdateConfig> getConfig();

  Observable<Boolean> isEnabled();
}
