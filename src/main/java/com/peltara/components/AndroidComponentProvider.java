/*
 * Contract for anything that hands out the single ApplicationProvider instance.
 */
package com.peltara.components;

public interface AndroidComponentProvider {

	ApplicationProvider getApplicationProvider();

}
