package com.peltara.rootdetection.feature;

import k.f_2;

/**
 * Gives access to the enabled and info values, each through an f_2.
 */
public interface RootDetectionSubjects {
    f_2<Boolean> getEnabledSubject();
    f_2<RootDetectionFeatureInfo> getInfoSubject();
}
