/*
 * View contract for a permission group row that receives an icon as a drawable or a resource id, a
 * title, description and summary resources, a PermissionGroupInfo and messages.
 */
package com.peltara.permissions.scan.presenter;

import android.content.pm.PermissionGroupInfo;
import android.graphics.drawable.Drawable;

public interface PermissionGroupRowView {

    void setIconDrawable(Drawable defaultIcon);

    void setTitle(String defaultTitle);

    void setDescriptionResId(int resId);

    void bindGroup(PermissionGroupInfo groupInfo);

    void setGroupIcon(int groupsIconResId);

    void setGroupSummary(int resId, String labelString);

    void showMessage(String message);
}
