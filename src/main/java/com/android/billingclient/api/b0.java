/*
 * Declares b0, a public interface with no methods or constants.
 */
package com.android.billingclient.api;

public interface b0 { }
