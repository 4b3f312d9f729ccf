/*
 * Declares an empty nested Target interface and no other members.
 */
package com.peltara.plugin.ui.common.home.navigation;

public interface NavigationTargets {

    interface Target { }

}
