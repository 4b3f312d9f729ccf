/*
 * AutoValue value type exposing a single int menu item id.
 */
package com.peltara.plugin.ui.common.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OptionsMenuItem {
    public abstract int getMenuItemId();
}
