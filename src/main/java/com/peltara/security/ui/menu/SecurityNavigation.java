/*
 * Marks the security settings component type without adding members; its nested Builder sets the
 * parent builder's type parameter to SecurityNavigation.
 */
package com.peltara.security.ui.menu;

import com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenComponent;

/**
 * Component for the security settings screen.
 */
public interface SecurityNavigation extends PreferenceScreenComponent {

    public interface Builder extends PreferenceScreenComponent.Builder<SecurityNavigation> {
    }
}
