/*
 * Declares f$b, a public final class with no fields or methods.
 */
package com.android.billingclient.api;

public final class f$b {
}
