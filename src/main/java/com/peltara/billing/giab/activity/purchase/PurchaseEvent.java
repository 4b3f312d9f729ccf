/*
 * The common supertype that the started, completed and failed purchase event interfaces extend.
 */
package com.peltara.billing.giab.activity.purchase;

public interface PurchaseEvent {
}
