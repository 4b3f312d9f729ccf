package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

/**
 * Makes the injector of a main drawer row.
 */
public interface MainItemComponent {

    MainItemInjector injectorFor(MainItemViewHolder holder);
}
