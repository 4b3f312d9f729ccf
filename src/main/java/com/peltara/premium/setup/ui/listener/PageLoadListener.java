/*
 * Empty interface body, so implementers take on no required methods.
 */
package com.peltara.premium.setup.ui.listener;

public interface PageLoadListener {

}
