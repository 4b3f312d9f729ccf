package com.peltara.change.events.audit;

import com.squareup.wire.ProtoEnum;

/**
 * The numbers are the encoded wire values. Renumbering or reusing one would change the meaning of
 * events already encoded. No constant uses 0.
 */
public enum AuditEventType implements ProtoEnum {

    /**
     * admin.v1.Admin
     */
    ADMIN(1),

    /**
     * admin.v1.EmailInvite
     */
    EMAIL_INVITE(2),

    /**
     * policy.v1.ClassificationTypePolicy
     */
    CLASSIFICATION_POLICY(3),

    /**
     * policy.v1.BlacklistItemPolicy
     */
    BLACKLIST_POLICY(4),

    /**
     * policy.v1.WhitelistItemPolicy
     */
    WHITELIST_POLICY(5),

    /**
     * enterprise.v2.Enterprise
     */
    ENTERPRISE(6),

    /**
     * enterprise.v2.EnterpriseFeature
     */
    ENTERPRISE_FEATURE(7),

    /**
     * admin.v1.AdminLogin
     */
    ADMIN_LOGIN(8),

    /**
     * Mdm information
     */
    MDM_CONNECTOR(9),

    /**
     * Tenant Management action.
     */
    TENANCY(10),

    /**
     * PolicyChange
     */
    POLICY_CHANGE(11),

    /**
     * DeviceGroupChange
     */
    DEVICE_GROUP_CHANGE(12),

    /**
     * Device
     */
    DEVICE(13),

    /**
     * Issue updates
     */
    ISSUE(14),

    /**
     * Issue exports
     */
    EXPORT(15),

    /**
     * device.v2.ProductSettings
     */
    PRODUCT_SETTINGS(16),

    /**
     * device.v2.Organization
     */
    ORGANIZATION(17),

    /**
     * device.v2.TenantOrganizationTuple
     */
    ORGANIZATION_TENANCY(18),

    /**
     * admin.v1.SingleSignOnConfig
     */
    SSO(19),

    /**
     * policy.v1.PolicyGroup
     */
    POLICY_GROUP_CHANGE(20),

    /**
     * A admin logging out.
     */
    ADMIN_LOGOUT(21),

    /**
    * commercial partner actions.
    */
    COMMERCIAL_PARTNER(22),

    /**
     * admin.v1.Application
     */
    APPLICATION(23),

    /**
     * TenantCommercialPartner tupled actions.
     */
    COMMERCIAL_PARTNER_TENANCY(24),

    /**
     * identity.v1.IdentityProviderConfig and identity.v1.OIDCDiscoveryDocument
     */
    IDP(25),

    /**
    * admin.v1.CustomThreatMessage
    */
    CUSTOM_THREAT_MESSAGE(26),
    /**
     * The semicolon sits on its own line so a new constant can be appended after the last comma.
     * The next free number is 27.
     */
    ;

    private final int value;

    AuditEventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        // Returns the wire number, not ordinal(). The two differ by one here, since numbering
        // starts at 1.
        return value;
    }
}
