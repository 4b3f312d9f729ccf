package com.peltara.feature;

/**
 * A feature switch of the app.
 */
public interface AppSwitch {

    boolean isEnabled();
}
