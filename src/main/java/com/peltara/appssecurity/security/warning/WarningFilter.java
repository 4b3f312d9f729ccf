package com.peltara.appssecurity.security.warning;

/**
 * Decides which warnings are queued to be shown.
 */
public interface WarningFilter {

    boolean accept(Warning warning);
}
