/*
 * Supplies a LifecycleListener through its single getter, getSettings.
 */
package com.peltara.vpn;

import com.peltara.q1.callback.LifecycleListener;

public interface ConfigProvider {
    LifecycleListener getSettings();
}
