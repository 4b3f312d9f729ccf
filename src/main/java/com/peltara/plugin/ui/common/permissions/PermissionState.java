package com.peltara.plugin.ui.common.permissions;

import com.peltara.component.ApplicationOnCreateListener;

/**
 * Watches the app's runtime permissions from app start on.
 */
public interface PermissionState extends ApplicationOnCreateListener {
}
