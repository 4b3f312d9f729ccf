/*
 * Turns one PrivacyAdvisorActivity into the objects its screens need: its action bar, the activity
 * itself, a LeafStack over its page container, the activity as AppPermissionListener, and the
 * permission group it was launched for.
 */
package com.peltara.appcoreui.ui.view.privacy;

import android.app.Activity;
import android.content.pm.PermissionGroupInfo;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.peltara.permissions.scan.AppPermissionListener;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.appcoreui.resources.IdResources;

public class PrivacyAdvisorModule {
    private final PrivacyAdvisorActivity activity;

    public PrivacyAdvisorModule(PrivacyAdvisorActivity activity) {
        this.activity = activity;
    }

    public ActionBar getActionBar() {
        return activity.getSupportActionBar();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Builds a new LeafStack on each call, bound to the main_container_page_content view. The
     * activity's layout must already contain that view.
     */
    public LeafStack getLeafView() {
        return new LeafStack(activity, (ViewGroup) activity.findViewById(IdResources.main_container_page_content));
    }

    /**
     * The activity itself receives permission callbacks, so it has to implement
     * AppPermissionListener.
     */
    public AppPermissionListener getRootView() {
        return activity;
    }

    // The activity must be started with the permission group as an intent extra
    PermissionGroupInfo getPermissionGroupInfo() {
        // Fails with IllegalStateException instead of returning null when the extra is absent. If
        // it is present, getParcelableExtra reads it as a PermissionGroupInfo.
        if (!activity.getIntent().hasExtra("permission_group_extra")) {
            throw new IllegalStateException("Activity should have permission_group_extra extra");
        }
        return activity.getIntent().getParcelableExtra("permission_group_extra");
    }
}
