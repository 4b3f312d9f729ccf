/*
 * A configuration source that also reports a width and height.
 */
package com.peltara.plugin.ui.common.dimensions;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

public interface DimensionProvider extends ConfigurationSource{
    Dimensions getDimensions();
}
