/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.peltara.plugin.ui.common.screen;

public interface ScreenMarker {
}
