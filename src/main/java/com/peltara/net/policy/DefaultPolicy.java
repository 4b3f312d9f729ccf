/*
 * Declares a TunnelMarker implementation that adds no fields or methods of its own.
 */
package com.peltara.net.policy;

import com.peltara.net.TunnelMarker;

public class DefaultPolicy implements TunnelMarker
{
}
