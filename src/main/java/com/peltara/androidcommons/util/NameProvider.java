/*
 * Supplies a name through a single getName method.
 */
package com.peltara.androidcommons.util;

public interface NameProvider {
	String getName();
}
