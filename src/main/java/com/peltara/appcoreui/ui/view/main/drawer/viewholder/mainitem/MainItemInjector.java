/*
 * Component contract that injects a MainItemViewHolder; its generic builder takes a MainItemModule
 * before building.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

import com.peltara.component.ComponentBuilder;

public interface MainItemInjector {
    void injectItem(MainItemViewHolder viewHolder);

    public interface MainItemInjectorBuilder<T extends MainItemInjector> extends ComponentBuilder<T> {
        MainItemInjectorBuilder<T> setModule(MainItemModule module);
    }

}
