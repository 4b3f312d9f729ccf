/*
 * Lists three environments, PROD, DEV and QA, whose ordinals follow declaration order.
 */
package com.att.vpnsdk;

public enum Environment {
    PROD,
    DEV,
    QA
}
