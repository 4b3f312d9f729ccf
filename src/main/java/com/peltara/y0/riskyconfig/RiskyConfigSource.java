package com.peltara.y0.riskyconfig;

import k.f_2;

public interface RiskyConfigSource {
    /**
     * Returns the risky-config info as an f_2 for the caller to consume.
     */
    f_2<RiskyConfigInfo> getRiskyConfig();
}
