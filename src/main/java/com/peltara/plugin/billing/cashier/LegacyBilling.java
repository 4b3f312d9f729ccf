package com.peltara.plugin.billing.cashier;

/**
 * Deprecated marker interface with no members.
 */
@Deprecated
public interface LegacyBilling {
}
