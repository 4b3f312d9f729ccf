/*
 * Declares an empty interface with no methods or constants.
 */
package com.peltara.plugin.ui.common.home.status;

public interface StatusListener { }
