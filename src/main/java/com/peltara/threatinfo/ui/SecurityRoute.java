package com.peltara.threatinfo.ui;

/**
 * A page of the security screen that an intent can open by name (the "SecurityRoute" extra).
 */
public interface SecurityRoute {
    String getName();
}
