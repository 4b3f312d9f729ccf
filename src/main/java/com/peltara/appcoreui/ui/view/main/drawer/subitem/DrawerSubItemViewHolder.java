/*
 * A RecyclerView row for a drawer sub-item that fills its own dependencies during construction and
 * updates its title through a listener callback. The constructor finds the title view, then
 * injects the activity and dispatcher through a subcomponent built around the holder itself. bind
 * hands the item to the dispatcher and then sets the accessibility text, while onToggle writes the
 * item's title string into the title view.
 */
package com.peltara.appcoreui.ui.view.main.drawer.subitem;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.main.MainActivityComponent;
import com.peltara.appcoreui.ui.view.main.drawer.viewholder.DrawerItemHolder;
import com.peltara.plugin.ui.common.accessibility.AccessibilityActionMixin;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationDispatcher;
import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationListener;
import com.peltara.resources.R;

public class DrawerSubItemViewHolder extends RecyclerView.ViewHolder implements DrawerItemHolder, AppNotificationListener, AccessibilityActionMixin {
    Activity activity;
    AppNotificationDispatcher presenter;
    private View rootView;
    private TextView titleView;

    public DrawerSubItemViewHolder(View itemView, MainActivityComponent component) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.drawer_sub_item_title);
        this.rootView = itemView;
        // Injection must finish here, before any bind, because bind and onToggle dereference
        // activity and presenter.
        component.getSubcomponent(new DrawerSubItemModule(this)).inject(this);
    }

    @Override
    public void bind(DrawerItem item) {
        this.presenter.dispatchToggle(item);
        // Reads the title view's text at this moment, so a title that onToggle sets during
        // dispatchToggle is included in the description.
        this.rootView.setContentDescription(this.activity.getString(R.string.drawer_sub_item_content_desc_format, this.titleView.getText()));
        setAccessibilityDescription(this.rootView, this.activity.getString(R.string.menu_item_title_accessibility_action_click_label));
    }

    @Override
    public void unbind() {
    }

    @Override
    public void onToggle(DrawerItem item) {
        this.titleView.setText(this.activity.getString(item.getTitleResId()));
    }
}
