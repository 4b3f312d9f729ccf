package com.peltara.location.di;

import k.Observable;

public interface LocationFeature {
    /**
     * isEnabled and run are separate calls; run does not consult isEnabled.
     */
    boolean isEnabled();

    Observable<Void> run();
}
