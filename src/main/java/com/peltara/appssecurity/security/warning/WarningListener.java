package com.peltara.appssecurity.security.warning;

/**
 * A {@link WarningHandler} that keeps the warning and scan counts of a scan.
 */
public interface WarningListener extends WarningHandler {
}
