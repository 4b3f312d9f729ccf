/*
 * A setting reports its DEVICE or USER scope and its Setting class.
 */
package com.peltara.vpn.settings;

public interface Setting {

    Scope getScope();

    Class<? extends Setting> getSettingClass();

    enum Scope {
        DEVICE, USER
    }
}
