/*
 * Extends PurchaseEvent as its started-purchase subtype without adding any members.
 */
package com.peltara.billing.giab.activity.purchase;

public interface PurchaseStartedEvent extends PurchaseEvent {
}
