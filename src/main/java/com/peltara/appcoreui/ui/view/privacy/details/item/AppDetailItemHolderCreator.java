/*
 * Creates a new AppDetailItemHolder on each call by inflating the app-permission item layout with
 * the stored Activity. Each holder receives the same DetailsSubcomponent.
 */
package com.peltara.appcoreui.ui.view.privacy.details.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltara.appcoreui.ui.view.privacy.details.DetailsSubcomponent;
import com.peltara.appcoreui.resources.LayoutResources;

public class AppDetailItemHolderCreator
{
    private final Context context;
    private final DetailsSubcomponent module;

    public AppDetailItemHolderCreator(DetailsSubcomponent module, Activity context)
    {
        this.module = module;
        this.context = context;
    }

    public AppDetailItemHolder createHolder(ViewGroup parent)
    {
        // attachToRoot false applies the parent's layout params without adding the view, so the
        // caller attaches it.
        return new AppDetailItemHolder(module,
                LayoutInflater.from(context).inflate(LayoutResources.security_privacy_advisor_app_permission_item, parent, false));
    }
}
