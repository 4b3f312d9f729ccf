package com.peltara.vpn;

public interface ProtectionController {

    /**
     * The different ProtectionsControllers we support
     */
    enum ProtectionType {
        /**
         * Each type is enabled, disabled and checked separately; isEnabled() alone takes no type.
         */
        SAFE_BROWSING,
        QUARANTINE
    }

    /**
     * Enables protection control via VPN.
     */
    void enable(ProtectionType protectionType);

    /**
     * Returns true if protection control via VPN is currently enabled
     */
    boolean isEnabled();

    /**
     * Disables protection control via VPN.
     */
    void disable(ProtectionType protectionType);

    /**
     * Returns true if the protection control of the given type is actively being used.
     */
    boolean isActive(ProtectionType protectionType);


}
