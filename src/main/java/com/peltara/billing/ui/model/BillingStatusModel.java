/*
 * Declares an interface with no members, so it asks nothing of implementers.
 */
package com.peltara.billing.ui.model;

public interface BillingStatusModel {
}
