package com.peltara.rootdetection.feature;

import rx.Observable;

/**
 * Gives access to the enabled and info values, each through an Observable.
 */
public interface RootDetectionSubjects {
    Observable<Boolean> getEnabledSubject();
    Observable<RootDetectionFeatureInfo> getInfoSubject();
}
