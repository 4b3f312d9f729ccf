package com.peltara.plugin.attsn.internal.provisioning.model;

/**
 * Reason codes of a provisioning state that DialogFactory turns into their own ineligibility
 * messages. OTHER stands for any other reason and gets DialogFactory's default message.
 */
public enum ReasonCode {
    RSN1002,
    RSN1009,
    RSN1011,
    RSN1012,
    RSN1038,
    OTHER
}
