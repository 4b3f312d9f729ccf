/*
 * Builds a new AppItemHolder on each call by inflating the app-item layout with the stored
 * Activity context. Every holder it creates receives the same AppsSubcomponent.
 */
package com.peltara.appcoreui.ui.view.privacy.apps.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltara.appcoreui.ui.view.privacy.apps.AppsSubcomponent;
import com.peltara.appcoreui.resources.LayoutResources;

/**
 * Creates holder for app-item
 */
public class AppItemHolderCreator
{
    private final Context context;
    private final AppsSubcomponent adapter;

    public AppItemHolderCreator(AppsSubcomponent adapterSubcomponent, Activity activity)
    {
        adapter = adapterSubcomponent;
        this.context = activity;
    }

    public AppItemHolder createHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // adding it, so the caller attaches it.
        return new AppItemHolder(adapter,
                LayoutInflater.from(context).inflate(LayoutResources.security_privacy_advisor_app_item, parent, false));
    }
}
