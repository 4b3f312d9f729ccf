/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.peltara.plugin.ui.common.home.status.model;

public interface StatusChange { }
