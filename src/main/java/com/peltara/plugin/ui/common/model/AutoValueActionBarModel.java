/*
 * Concrete ActionBarModel holding one int title, equal to any ActionBarModel that reports the same
 * title.
 */
package com.peltara.plugin.ui.common.model;

final class AutoValueActionBarModel extends ActionBarModel {
    private final int title;

    AutoValueActionBarModel(int title) {
        this.title = title;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through getTitle(), so a different ActionBarModel subclass with the same title
        // also counts as equal.
        if (o instanceof ActionBarModel) {
            ActionBarModel that = (ActionBarModel) o;
            return (this.title == that.getTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For title 5: 1 * 1000003 = 1000003, then 1000003 XOR 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.title;
        return h;
    }

    @Override
    public String toString() {
        return "ActionBarModel{"
             + "title=" + title
             + "}";
    }
}
