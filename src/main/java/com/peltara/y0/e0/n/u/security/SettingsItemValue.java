/*
 * Concrete immutable SettingsItem, built only through its nested builder because the constructor
 * is private. Title may be null, while summary, handle and the default-visible flag are required.
 * The setters reject a null summary or handle at once, and build() reports whichever of the three
 * was never set. equals and hashCode follow the accessors, treating two null titles as equal and
 * hashing a null title as 0.
 */
package com.peltara.y0.e0.n.u.security;

import com.peltara.settings.toggle.ToggleSetting;

final class SettingsItemValue extends SettingsItem {
    private final Integer title;
    private final Integer summary;
    private final boolean defaultVisible;
    private final ToggleSetting handle;

    private SettingsItemValue(Integer title, Integer summary, boolean defaultVisible, ToggleSetting handle) {
        this.title = title;
        this.summary = summary;
        this.defaultVisible = defaultVisible;
        this.handle = handle;
    }

    @Override
    public Integer title() {
        return title;
    }

    @Override
    public Integer summary() {
        return summary;
    }

    @Override
    public boolean isDefaultVisible() {
        return defaultVisible;
    }

    @Override
    public ToggleSetting handle() {
        return handle;
    }

    @Override
    public String toString() {
        return "SettingsItemViewModel{"
                + "title=" + title() + ", "
                + "summary=" + summary() + ", "
                + "defaultVisible=" + isDefaultVisible() + ", "
                + "handle=" + handle()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingsItem) {
            SettingsItem that = (SettingsItem) o;
            // Only title gets a null-safe comparison, because it is the one field the builder
            // allows to stay null.
            return ((this.title() == null) ? (that.title() == null) : this.title().equals(that.title()))
                    && (this.summary().equals(that.summary()))
                    && (this.isDefaultVisible() == that.isDefaultVisible())
                    && (this.handle().equals(that.handle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null title contributes 0 to the hash, which matches the null-equals-null case in
        // equals.
        h ^= (title() == null) ? 0 : this.title().hashCode();
        h *= 1000003;
        h ^= this.summary().hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= isDefaultVisible() ? 1231 : 1237;
        h *= 1000003;
        h ^= this.handle().hashCode();
        return h;
    }

    static final class SettingsItemValueBuilder extends SettingsItemBuilder {
        private Integer title;
        private Integer summary;
        /**
         * Boxed so that null can mean "not yet set"; SettingsItem.builder() sets it to false
         * before returning the builder.
         */
        private Boolean defaultVisible;
        private ToggleSetting handle;

        SettingsItemValueBuilder() {
        }

        @Override
        public SettingsItemBuilder summary(Integer summary) {
            if (summary == null) {
                throw new NullPointerException("Null summary");
            }
            this.summary = summary;
            return this;
        }

        @Override
        public SettingsItemBuilder title(Integer title) {
            // No null check here, because title is optional and build() does not require it.
            this.title = title;
            return this;
        }

        public SettingsItemBuilder setDefaultVisible(boolean defaultVisible) {
            this.defaultVisible = defaultVisible;
            return this;
        }

        @Override
        public SettingsItemBuilder handle(ToggleSetting handle) {
            if (handle == null) {
                throw new NullPointerException("Null handle");
            }
            this.handle = handle;
            return this;
        }

        @Override
        public SettingsItem build() {
            // Each unset required property adds its name; for example, a builder from
            // SettingsItem.builder() with only a title set fails with "Missing required
            // properties: summary handle".
            String missing = "";
            if (this.summary == null) {
                missing += " summary";
            }
            if (this.defaultVisible == null) {
                missing += " defaultVisible";
            }
            if (this.handle == null) {
                missing += " handle";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SettingsItemValue(
                    this.title,
                    this.summary,
                    this.defaultVisible,
                    this.handle);
        }
    }

}
