/*
 * Holder for divider rows. bind and unbind do nothing, because a divider shows no item data and
 * keeps no subscription to release.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.plugin.ui.common.model.DrawerItem;

public class DividerViewHolder extends RecyclerView.ViewHolder implements DrawerItemHolder {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void unbind() {

    }

    @Override
    public void bind(DrawerItem item) {

    }

}
