/*
 * Interface with an empty body, declaring no methods for implementers.
 */
package com.peltara.premium.setup.ui.listener;

public interface PageErrorListener {

}
