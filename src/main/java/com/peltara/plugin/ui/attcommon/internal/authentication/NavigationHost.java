package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * The activity that hosts the authentication screens.
 */
public interface NavigationHost {
}
