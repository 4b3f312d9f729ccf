/*
 * Immutable action bar value holding one int title; create() returns the AutoValue implementation.
 */
package com.peltara.plugin.ui.common.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ActionBarModel {

    public static ActionBarModel create(int title) {
        return new AutoValueActionBarModel(title);
    }

    public abstract int getTitle();
}
