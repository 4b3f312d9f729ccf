package com.peltara.appcoreui.ui.view.privacy.details.item;

import android.content.pm.PermissionGroupInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.privacy.details.DetailsSubcomponent;
import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupPresenter;
import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupView;

/**
 * Row of an app's details: one permission group the app holds, with its icon and title.
 */
public class AppDetailItemHolder extends RecyclerView.ViewHolder implements PermissionGroupView {

    PermissionGroupPresenter presenter;

    private final ImageView icon;
    private final TextView title;

    public AppDetailItemHolder(DetailsSubcomponent component, View itemView) {
        super(itemView);
        // The row layout is an icon followed by a title.
        ViewGroup row = (ViewGroup) itemView;
        this.icon = (ImageView) row.getChildAt(0);
        this.title = (TextView) row.getChildAt(1);
        component.itemComponent(new AppDetailItemModule(this)).inject(this);
    }

    public void bind(PermissionGroupInfo groupInfo) {
        presenter.present(groupInfo);
    }

    @Override
    public void setTitleRes(int titleRes) {
        title.setText(titleRes);
    }

    @Override
    public void setIconRes(int iconRes) {
        icon.setImageResource(iconRes);
    }
}
