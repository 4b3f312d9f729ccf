/*
 * Display contract for one app alert setting: it emits feature handles to match and accepts
 * checked state, title, summary, status colour and icon.
 */
package com.peltara.plugin.ui.common.notifications.appsettings;

import com.peltara.plugin.ui.common.model.FeatureHandle;

import rx.Observable;

/**
 * Generic view for a single app alert setting.
 */
public interface AppNotificationView
{
    Observable<FeatureHandle> observeApps();

    void setChecked(boolean setting);

    void setTitleRes(int titleResId);

    void setSummary(String summary);

    void setStatusRes(int color);

    void setIconRes(int iconResId);

}
