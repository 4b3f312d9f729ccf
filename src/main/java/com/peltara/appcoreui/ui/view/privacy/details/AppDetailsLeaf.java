package com.peltara.appcoreui.ui.view.privacy.details;

import android.content.Context;
import android.content.pm.PermissionGroupInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemHolder;
import com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemHolderCreator;
import com.peltara.permissions.scan.presenter.PermissionGroupPresenter;
import com.peltara.permissions.scan.presenter.PermissionGroupRowView;
import com.peltara.plugin.ui.common.leaf.Leaf;

/**
 * The details of one app: its icon, name and description, then the permission groups it holds.
 */
public class AppDetailsLeaf implements Leaf, PermissionGroupRowView {

    PermissionGroupPresenter presenter;
    AppDetailItemHolderCreator holderCreator;
    ActionBar actionBar;

    private LinearLayout view;
    private ImageView icon;
    private TextView title;
    private TextView description;
    private TextView summary;
    private LinearLayout groups;
    private Context context;

    public AppDetailsLeaf() {
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        this.context = context;
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            icon = new ImageView(context);
            view.addView(icon);
            title = new TextView(context);
            view.addView(title);
            description = new TextView(context);
            view.addView(description);
            summary = new TextView(context);
            view.addView(summary);
            groups = new LinearLayout(context);
            groups.setOrientation(LinearLayout.VERTICAL);
            view.addView(groups);
        }
        container.addView(view);
        // The presenter binds the app's groups again on each attach.
        groups.removeAllViews();
        presenter.load();
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        presenter.unsubscribe();
        container.removeView(view);
        return false;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setIconDrawable(Drawable defaultIcon) {
        icon.setImageDrawable(defaultIcon);
    }

    @Override
    public void setTitle(String defaultTitle) {
        title.setText(defaultTitle);
        if (actionBar != null) {
            actionBar.setTitle(defaultTitle);
        }
    }

    @Override
    public void setDescriptionResId(int resId) {
        description.setText(resId);
    }

    @Override
    public void bindGroup(PermissionGroupInfo groupInfo) {
        AppDetailItemHolder holder = holderCreator.createHolder(groups);
        holder.bind(groupInfo);
        groups.addView(holder.itemView);
    }

    @Override
    public void setGroupIcon(int groupsIconResId) {
        icon.setImageResource(groupsIconResId);
    }

    @Override
    public void setGroupSummary(int resId, String labelString) {
        summary.setText(context.getString(resId, labelString));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
