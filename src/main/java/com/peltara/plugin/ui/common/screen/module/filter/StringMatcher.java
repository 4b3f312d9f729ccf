/*
 * Single-method test of whether a string is accepted; CompositeStringMatcher ORs several of them.
 */
package com.peltara.plugin.ui.common.screen.module.filter;

public interface StringMatcher {
    boolean matches(String string);
}
