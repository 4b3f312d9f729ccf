/*
 * Checked exception for account errors that carries only a message string.
 */
package com.peltara.plugin.account.internal;

public class AccountException extends Exception {
    private static final long serialVersionUID = 1L;

    public AccountException(String cause) {
        super(cause);
    }
}
