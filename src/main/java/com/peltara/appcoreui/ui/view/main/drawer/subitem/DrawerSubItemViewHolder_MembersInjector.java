/*
 * Static setters that write the activity and dispatcher into a DrawerSubItemViewHolder's
 * package-visible fields. Each assigns its argument directly, so whatever the caller passes is
 * stored.
 */
package com.peltara.appcoreui.ui.view.main.drawer.subitem;

import android.app.Activity;

import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationDispatcher;

import dagger.MembersInjector;

public abstract class DrawerSubItemViewHolder_MembersInjector implements MembersInjector<DrawerSubItemViewHolder> {
    public static void injectActivity(DrawerSubItemViewHolder instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectPresenter(DrawerSubItemViewHolder instance, AppNotificationDispatcher presenter) {
        instance.presenter = presenter;
    }
}
