/*
 * An internal interface with no members, visible only inside this module.
 */
package com.peltara.activity.launch

internal interface LaunchMarker
