package com.peltara.plugin.ui.common.permissions;

/**
 * A permission request as shown to the user: its icon, title and description resources.
 */
public final class Permission {

    private final int iconId;
    private final int titleId;
    private final int descriptionId;

    private Permission(int iconId, int titleId, int descriptionId) {
        this.iconId = iconId;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
    }

    public static Permission create(int iconId, int titleId, int descriptionId) {
        return new Permission(iconId, titleId, descriptionId);
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }
}
