/*
 * Main activity component type, plus a builder interface that produces MainScreen instances.
 */
package com.peltara.attsb.ui.module;

import com.peltara.appcoreui.ui.view.main.MainActivityComponent;

public interface MainScreen extends MainActivityComponent {

    interface MainScreenBuilder extends MainActivityComponent.Builder<MainScreen>{
    }
}
