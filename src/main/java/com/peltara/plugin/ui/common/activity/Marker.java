/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.peltara.plugin.ui.common.activity;

public interface Marker {
}
