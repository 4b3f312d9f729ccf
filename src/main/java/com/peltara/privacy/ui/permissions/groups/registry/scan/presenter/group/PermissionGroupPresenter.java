/*
 * Looks up a permission group by its name in the registry and shows the group's icon and title
 * resources on the view. It keeps no per-group state, so present can be called once for each
 * group.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group;

import android.content.pm.PermissionGroupInfo;

import com.peltara.permissions.model.PermissionItem;
import com.peltara.permissions.registry.PermissionGroupRegistry;

public class PermissionGroupPresenter {

    private final PermissionGroupView view;
    private final PermissionGroupRegistry interactor;

    public PermissionGroupPresenter(PermissionGroupView view, PermissionGroupRegistry interactor) {
        this.view = view;
        this.interactor = interactor;
    }


    public void present(PermissionGroupInfo groupInfo) {
        // Lookup uses only groupInfo.name, and both resources come from the single item returned.
        PermissionItem group = interactor.getGroup(groupInfo.name);

        view.setIconRes(group.getGroupIconId());
        view.setTitleRes(group.getGroupsName());
    }
}
