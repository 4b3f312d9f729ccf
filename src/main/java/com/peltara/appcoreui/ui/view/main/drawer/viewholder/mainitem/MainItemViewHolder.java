/*
 * Drawer row for MAIN items that also serves as the AppNotificationView. The constructor finds its
 * child views and injects itself, and bind passes the item to the presenter. The presenter then
 * drives the row through the setter callbacks. When the adapter detaches the row, unbind releases
 * the presenter's subscription.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.main.drawer.viewholder.DrawerItemHolder;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.plugin.ui.common.accessibility.AccessibilityActionMixin;
import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationPresenter;
import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationView;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.FeatureHandle;

public class MainItemViewHolder extends RecyclerView.ViewHolder implements DrawerItemHolder, AppNotificationView, AccessibilityActionMixin {
    AppNotificationPresenter presenter;
    Activity activity;
    rx.Observable<FeatureHandle> modelProvider;
    private ImageView iconView;
    private TextView titleView;
    private ImageView arrowView;
    private View rootView;

    public MainItemViewHolder(View view, MainItemComponent component) {
        super(view);

        iconView = (ImageView) view.findViewById(IdResources.drawer_main_item_icon);
        titleView = (TextView) view.findViewById(IdResources.drawer_main_item_title);
        arrowView = (ImageView) view.findViewById(IdResources.drawer_arrow_indicator);
        ImageView warningIcon = (ImageView) view.findViewById(IdResources.drawer_main_item_error_indicator);

        rootView = view;
        // Fills presenter, activity and modelProvider, which stay null until this call; bind,
        // unbind, observeApps and setIconRes all depend on them.
        component.injectorFor(this).injectItem(this);
    }

    @Override
    public void unbind() {
        presenter.unsubscribe();
    }

    @Override
    public void bind(DrawerItem item) {
        presenter.handleToggle(item);
        // The label is read with activity.getString, so this needs the injected activity.
        setAccessibilityDescription(rootView, activity.getString(StringIds.menu_item_title_accessibility_action_click_label));
    }

    @Override
    public void setSummary(String description) {
        // The summary goes to the title's content description, not to its visible text.
        titleView.setContentDescription(description);
    }

    @Override
    public void setTitleRes(int titleRes) {
        titleView.setText(titleRes);
    }

    @Override
    public void setStatusRes(int textColor) {
        titleView.setTextColor(textColor);
    }

    @Override
    public rx.Observable<FeatureHandle> observeApps() {
        return modelProvider;
    }

    @Override
    public void setChecked(boolean checked) {
        // The arrow indicator is shown when checked and removed from layout (GONE) otherwise.
        arrowView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIconRes(int iconRes) {
        // Loads the drawable through ContextCompat, using the activity as the context.
        iconView.setImageDrawable(ContextCompat.getDrawable(activity, iconRes));
    }
}
