/*
 * Single-method contract that returns AccountData or fails with FetchException or
 * AccountException.
 */
package com.peltara.plugin.account.internal;

public interface AccountFetcher {

    AccountData fetchAccount(boolean sync) throws FetchException, AccountException;

}
