package com.peltara.appcoreui.ui.view.privacy.apps.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.privacy.apps.AppsSubcomponent;
import com.peltara.privacy.settings.AppPackageInfo;
import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app.PackageInfoPresenter;
import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app.PackageInfoView;

/**
 * Row of the apps list: the app's icon and label. Choosing it opens the app's details.
 */
public class AppItemHolder extends RecyclerView.ViewHolder implements PackageInfoView {

    PackageInfoPresenter presenter;

    private final ImageView icon;
    private final TextView label;
    private String version;

    public AppItemHolder(AppsSubcomponent component, View itemView) {
        super(itemView);
        // The row layout is an icon followed by a label.
        ViewGroup row = (ViewGroup) itemView;
        this.icon = (ImageView) row.getChildAt(0);
        this.label = (TextView) row.getChildAt(1);
        component.itemComponent(new AppItemModule(this)).inject(this);
        itemView.setOnClickListener(v -> presenter.saveToRepository());
    }

    public void bind(AppPackageInfo info) {
        presenter.unsubscribe();
        presenter.setPackageInfo(info.getPackageInfo());
        label.setText(info.getPackageLabel());
        presenter.load();
    }

    public void unbind() {
        presenter.unsubscribe();
    }

    @Override
    public void setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    @Override
    public void setLabel(String text) {
        label.setText(version == null ? text : text + " " + version);
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }
}
