/*
 * AutoValue type holding an integer width and height pair.
 */
package com.peltara.plugin.ui.common.dimensions;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Dimensions {
    public abstract int getWidth();

    public abstract int getHeight();
}
