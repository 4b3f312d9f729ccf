package com.peltara.appcoreui.ui.view.privacy.apps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemHolder;
import com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemHolderCreator;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.privacy.settings.AppPackageInfo;
import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.PermissionGroupDetailsPresenter;
import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.PermissionGroupDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that hold one permission group: a count above the list of apps.
 */
public class AppsListLeaf implements Leaf, PermissionGroupDetailsView {

    PermissionGroupDetailsPresenter presenter;
    AppItemHolderCreator holderCreator;
    ActionBar actionBar;

    private final List<AppPackageInfo> apps = new ArrayList<>();
    private final RecyclerView.Adapter<AppItemHolder> adapter = new RecyclerView.Adapter<AppItemHolder>() {
        @Override
        public AppItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holderCreator.createHolder(parent);
        }

        @Override
        public void onBindViewHolder(AppItemHolder holder, int position) {
            holder.bind(apps.get(position));
        }

        @Override
        public void onViewRecycled(AppItemHolder holder) {
            holder.unbind();
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    };

    private LinearLayout view;
    private TextView countView;

    /** Injected by the activity through {@link AppsSubcomponent#inject}. */
    public AppsListLeaf() {
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            countView = new TextView(context);
            view.addView(countView);
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(adapter);
            view.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        container.addView(view);
        apps.clear();
        adapter.notifyDataSetChanged();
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
    public void setIcon(int iconRes) {
        if (actionBar != null) {
            actionBar.setIcon(iconRes);
        }
    }

    @Override
    public void setTitle(int titleRes) {
        if (actionBar != null) {
            actionBar.setTitle(titleRes);
        }
    }

    @Override
    public void setAppCount(int appCountRes, int size) {
        countView.setText(view.getResources().getQuantityString(appCountRes, size, size));
    }

    @Override
    public void addAppInfo(AppPackageInfo info) {
        apps.add(info);
        adapter.notifyItemInserted(apps.size() - 1);
    }
}
