/*
 * Checked exception with no message or cause, raised when an entitlement fetch fails.
 */
package com.peltara.entitlement.api;

public class EntitlementException extends Exception {
}
