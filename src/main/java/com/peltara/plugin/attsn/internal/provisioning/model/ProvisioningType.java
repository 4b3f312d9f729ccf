package com.peltara.plugin.attsn.internal.provisioning.model;

/**
 * The kind of provisioning an authentication method takes part in.
 */
public enum ProvisioningType {
    OTHER
}
