/*
 * Adds no members to MainItemInjector; its nested Builder fixes the builder's type parameter to
 * MainFlagItem.
 */
package com.peltara.ui.main.flags;

import com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemInjector;

public interface MainFlagItem extends MainItemInjector {

    interface Builder extends MainItemInjector.MainItemInjectorBuilder<MainFlagItem> {}

}
