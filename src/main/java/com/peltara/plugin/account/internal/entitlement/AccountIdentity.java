/*
 * Read contract for an account's guid and its hashed form.
 */
package com.peltara.plugin.account.internal.entitlement;

/**
 * Account Identity info
 *
 */
public interface AccountIdentity {

    public String getGuid();

    public String getHashedGuid();

}
