/*
 * Immutable value describing one drawer entry: its type, icon and selected-icon resources, title
 * resource, a content-description flag and a tracking name. create() sets every property through
 * the builder with the flag fixed at false. builder() hands back a DrawerItemModel builder whose
 * build() rejects unset required properties. Equality and hashing are defined by DrawerItemModel.
 */
package com.peltara.plugin.ui.common.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract  class DrawerItem
{
    public enum DrawerItemType {
        MAIN, SUB, DIVIDER;
        public static DrawerItemType fromIndex(int i) {
            // Looks the type up by ordinal, so 0 gives MAIN, 1 SUB and 2 DIVIDER. Any other index
            // throws ArrayIndexOutOfBoundsException, and reordering the constants changes the
            // mapping.
            return values()[i];
        }
    }


    /**
     * Type of item.
     */
    public abstract DrawerItemType getType();
    /**
     * Resource to render as item's icon image
     */
    public abstract int getDrawableResId();
    public abstract int getSelectedDrawableResId();
    /**
     * Resource to render as item's title
     */
    public abstract int getTitleResId();
    public abstract boolean isAllowSelectableContentDescription();
    /**
     * Name used for tracking this item.
     */
    public abstract String getTrackableName();

    /**
     * trackableName may be null because the builder does not require it; a null type throws
     * NullPointerException from setType before build() is reached.
     */
    public static DrawerItem create(DrawerItemType type, int drawable, int selectedDrawable,
                                    int title, String trackableName) {
        DrawerItem.DrawerItemBuilder builder = DrawerItem.builder();
        return builder.setType(type)
                .setDrawableResId(drawable)
                .setSelectedDrawableResId(selectedDrawable)
                .setTitleResId(title)
                .setAllowSelectableContentDescription(false)
                .setTrackableName(trackableName)
                .build();
    }

    public static DrawerItemBuilder builder() {
        return new DrawerItemModel.DrawerItemModelBuilder();
    }

    @AutoValue.Builder
    public static abstract class DrawerItemBuilder {
        public abstract DrawerItemBuilder setType(DrawerItemType type);
        public abstract DrawerItemBuilder setDrawableResId(int i);
        public abstract DrawerItemBuilder setSelectedDrawableResId(int i);
        public abstract DrawerItemBuilder setTitleResId(int i);
        public abstract DrawerItemBuilder setAllowSelectableContentDescription(boolean b);
        public abstract DrawerItemBuilder setTrackableName(String s);
        public abstract DrawerItem build();
    }
}
