/*
 * Concrete DrawerItem holding six final properties, created only through DrawerItemModelBuilder.
 * The builder collects values in boxed fields. Its build() lists every unset required property in
 * one IllegalStateException and then calls the private constructor. equals accepts any DrawerItem
 * whose getters return matching values. hashCode mixes the same properties in the same order, so
 * equal items hash alike.
 */
package com.peltara.plugin.ui.common.model;

final class DrawerItemModel extends DrawerItem
{

    /**
     * Resource to render as item's icon image
     */
    private final int drawableResId;
    private final int selectedDrawableResId;
    /**
     * Resource to render as item's title
     */
    private final int titleResId;
    private final boolean allowSelectableContentDescription;
    /**
     * Name used for tracking this item.
     */
    private final String trackableName;

    @Override
    public boolean isAllowSelectableContentDescription() {
        return allowSelectableContentDescription;
    }

    @Override
    public int getDrawableResId() {
        return drawableResId;
    }

    @Override
    public int getSelectedDrawableResId() {
        return selectedDrawableResId;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public String getTrackableName() {
        return trackableName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DrawerItem) {
            DrawerItem that = (DrawerItem) o;
            // type needs no null guard: setType rejects null and build() rejects an unset type.
            // trackableName is the one nullable property, so it is null-checked and two nulls
            // count as equal.
            return (this.type.equals(that.getType()))
                 && (this.drawableResId == that.getDrawableResId())
                 && (this.selectedDrawableResId == that.getSelectedDrawableResId())
                 && (this.titleResId == that.getTitleResId())
                 && (this.allowSelectableContentDescription == that.isAllowSelectableContentDescription())
                 && ((this.trackableName == null) ? (that.getTrackableName() == null) : this.trackableName.equals(that.getTrackableName()));
        }
        return false;
    }

    @Override
    public DrawerItemType getType() {
        return type;
    }

    /**
     * Type of item.
     */
    private final DrawerItemType type;

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The same multiply-then-XOR step as AutoValueFeature. Int overflow wraps, and the first
        // step gives 1000003 XOR type.hashCode().
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.drawableResId;
        h *= 1000003;
        h ^= this.selectedDrawableResId;
        h *= 1000003;
        h ^= this.titleResId;
        h *= 1000003;
        // 1231 for true and 1237 for false, as in Boolean.hashCode. An item made by create(),
        // whose flag is always false, mixes in 1237 here.
        h ^= (allowSelectableContentDescription) ? 1231 : 1237;
        h *= 1000003;
        // A null trackableName mixes in 0, matching equals treating two nulls as equal.
        h ^= (trackableName == null) ? 0 : this.trackableName.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Starts with the concrete class name DrawerItemModel rather than DrawerItem.
        return "DrawerItemModel{"
                + "type=" + this.type
                + ", drawableResId=" + drawableResId
                + ", selectedDrawableResId=" + selectedDrawableResId
                + ", titleResId=" + titleResId
                + ", allowSelectableContentDescription=" + allowSelectableContentDescription
                + ", trackableName=" + trackableName
                + "}";
    }

    /**
     * Private, so callers go through DrawerItem.builder() or DrawerItem.create(); build() has
     * already checked every argument except trackableName.
     */
    private DrawerItemModel(
            DrawerItemType type,
            int drawableResId,
            int selectedDrawableResId,
            int titleResId,
            boolean allowSelectableContentDescription,
            String trackableName) {
        this.type = type;
        this.drawableResId = drawableResId;
        this.selectedDrawableResId = selectedDrawableResId;
        this.titleResId = titleResId;
        this.allowSelectableContentDescription = allowSelectableContentDescription;
        this.trackableName = trackableName;
    }

    /**
     * Boxed fields stay null until their setter runs. That is how build() tells a value given as 0
     * or false apart from one never given.
     */
    static final class DrawerItemModelBuilder extends DrawerItemBuilder {
        /**
         * Type of item.
         */
        private DrawerItemType type;

        /**
         * Resource to render as item's icon image
         */
        private Integer drawableResId;
        private Integer selectedDrawableResId;
        /**
         * Resource to render as item's title
         */
        private Integer titleResId;
        private Boolean allowSelectableContentDescription;
        /**
         * Name used for tracking this item.
         */
        private String trackableName;

        DrawerItemModelBuilder() {
        }
        @Override
        public DrawerItemBuilder setType(DrawerItemType type) {
            // Only setType checks for null. The int and boolean setters cannot receive null, and
            // setTrackableName accepts it.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public DrawerItemBuilder setDrawableResId(int drawableResId) {
            // The int is autoboxed, so even a resource id of 0 counts as set.
            this.drawableResId = drawableResId;
            return this;
        }
        @Override
        public DrawerItemBuilder setSelectedDrawableResId(int selectedDrawableResId) {
            this.selectedDrawableResId = selectedDrawableResId;
            return this;
        }
        @Override
        public DrawerItemBuilder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }
        @Override
        public DrawerItemBuilder setAllowSelectableContentDescription(boolean allowSelectableContentDescription) {
            this.allowSelectableContentDescription = allowSelectableContentDescription;
            return this;
        }
        @Override
        public DrawerItemBuilder setTrackableName(String trackableName) {
            this.trackableName = trackableName;
            return this;
        }
        @Override
        public DrawerItem build() {
            // Example: a builder given only setType(MAIN) and setTitleResId(3) throws "Missing
            // required properties: drawableResId selectedDrawableResId
            // allowSelectableContentDescription".
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.drawableResId == null) {
                missing += " drawableResId";
            }
            if (this.selectedDrawableResId == null) {
                missing += " selectedDrawableResId";
            }
            if (this.titleResId == null) {
                missing += " titleResId";
            }
            if (this.allowSelectableContentDescription == null) {
                missing += " allowSelectableContentDescription";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer and Boolean fields are unboxed here, and the checks above ensure none is
            // null. trackableName is not checked, so the result may hold null for it.
            return new DrawerItemModel(
                    this.type,
                    this.drawableResId,
                    this.selectedDrawableResId,
                    this.titleResId,
                    this.allowSelectableContentDescription,
                    this.trackableName);
        }
    }

}
