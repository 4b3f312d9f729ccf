package com.peltara.y0.riskyconfig;

import rx.Observable;

public interface RiskyConfigSource {
    /**
     * Returns the risky-config info as an Observable for the caller to consume.
     */
    Observable<RiskyConfigInfo> getRiskyConfig();
}
