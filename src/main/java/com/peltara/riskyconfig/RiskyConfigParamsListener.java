/*
 * Callback that takes a RiskyConfigParams value; the factory's createParamsListener() returns an
 * implementation of it.
 */
package com.peltara.riskyconfig;

public interface RiskyConfigParamsListener {
    void onParamsChanged(RiskyConfigParams params);
}
