/*
 * Concrete immutable SecuritySettingsSection holding a title and an item list. Instances come only
 * from its nested builder, because the constructor is private. The builder rejects null in its
 * setters and lists any unset property in build(), so title and items are never null here. equals
 * reads through the accessors and accepts any SecuritySettingsSection with an equal title and
 * equal items.
 */
package com.peltara.y0.e0.n.u.security;

import java.util.List;

final class SecuritySettingsSectionValue extends SecuritySettingsSection {
    private final Integer title;
    private final List<SettingsItem> items;

    private SecuritySettingsSectionValue(Integer title, List<SettingsItem> items) {
        this.title = title;
        // The list is stored as given, so later changes the caller makes to it show through
        // items().
        this.items = items;
    }

    @Override
    public Integer title() {
        return title;
    }

    @Override
    public List<SettingsItem> items() {
        return items;
    }

    @Override
    public String toString() {
        return "SecuritySettingsSectionModel{"
                + "title=" + title() + ", "
                + "items=" + items()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SecuritySettingsSection) {
            SecuritySettingsSection that = (SecuritySettingsSection) o;
            return (this.title().equals(that.title()))
                    && (this.items().equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Mixes each field by multiplying and then XOR-ing; for example, title 5 gives 1 * 1000003
        // = 1000003, then 1000003 ^ 5 = 1000006, before the items hash is mixed in.
        h *= 1000003;
        h ^= this.title().hashCode();
        h *= 1000003;
        h ^= this.items().hashCode();
        return h;
    }

    static final class SecuritySettingsSectionValueBuilder extends SecuritySettingsSectionBuilder {
        private Integer title;
        private List<SettingsItem> items;
        SecuritySettingsSectionValueBuilder() {
        }
        @Override
        public SecuritySettingsSectionBuilder title(Integer title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        public SecuritySettingsSectionBuilder items(List<SettingsItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }
        @Override
        public SecuritySettingsSection build() {
            // Names of unset properties are appended; with neither set, the message reads "Missing
            // required properties: title items".
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.items == null) {
                missing += " items";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SecuritySettingsSectionValue(
                    this.title,
                    this.items);
        }
    }

}
