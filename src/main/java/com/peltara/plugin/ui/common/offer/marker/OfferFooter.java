/*
 * Empty marker interface; it declares no methods and only tags implementing types.
 */
package com.peltara.plugin.ui.common.offer.marker;

public interface OfferFooter {
}
