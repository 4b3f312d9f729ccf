/*
 * Application-level provider that builds a LockComponent from a given LockModule.
 */
package com.peltara.appcoreui.ui.view.tp.lock;

import com.peltara.components.ApplicationProvider;

public interface LockComponentFactory extends ApplicationProvider {
    LockComponent createComponent(LockModule module);
}
