/*
 * Turns a drawer item type into a ViewHolder by inflating that type's row layout and wrapping it
 * in the matching holder class. MAIN rows get the MainItemComponent so they can inject themselves,
 * SUB rows get the activity's drawer presenter, and DIVIDER rows get only the view.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemComponent;
import com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemViewHolder;
import com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemViewHolder;
import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.plugin.ui.common.model.DrawerItem;

public class DrawerViewHolderFactory {

    private final MainActivity activity;
    private final MainItemComponent mainItemComponent;

    public DrawerViewHolderFactory(MainActivity activity, MainItemComponent mainItemComponent) {
        this.activity = activity;
        this.mainItemComponent = mainItemComponent;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, DrawerItem.DrawerItemType drawerItemType) {
        switch (drawerItemType) {
            case MAIN:
                return new MainItemViewHolder(inflateView(parent, LayoutResources.drawer_main_item), mainItemComponent);
            case SUB:
                return new DrawerSubItemViewHolder(inflateView(parent, LayoutResources.drawer_sub_item), activity.getDrawerPresenter());
            case DIVIDER:
                return new DividerViewHolder(inflateView(parent, LayoutResources.drawer_divider_item));
        }
        // Reached only when the type matches none of the three cases; null is returned then.
        return null;
    }

    private View inflateView(ViewGroup parent, int itemLayout) {
        // With attachToRoot false, the view takes the parent's layout params but is not added to
        // it; RecyclerView attaches the view itself.
        return LayoutInflater.from(activity).inflate(itemLayout, parent, false);
    }
}
