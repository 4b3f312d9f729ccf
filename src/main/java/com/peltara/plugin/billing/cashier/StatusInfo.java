/*
 * Type built from an integer support code and a status string.
 */
package com.peltara.plugin.billing.cashier;

public class StatusInfo {
    public StatusInfo(int googlePlaySupportCode, String sharedFeatureSupportStatus) {

    }
}
