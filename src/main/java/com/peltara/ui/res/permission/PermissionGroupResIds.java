package com.peltara.ui.res.permission;

/**
 * Resource ids that describe one permission group row on the permission screen.
 */
public interface PermissionGroupResIds {
}
