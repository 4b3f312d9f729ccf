/*
 * AutoValue value type holding four int resource ids: title, message, icon and colour.
 */
package com.peltara.plugin.ui.common.configuration;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResourceIds {

    public abstract int getTitleRes();

    public abstract int getMessageRes();

    public abstract int getIconRes();

    public abstract int getColorRes();

}
