package com.peltara.devicemute;

/**
 * Store for keeping track of whether device protection modes are currently muted.
 */
public interface MuteStore {

    /**
     * Sets whether a specific protection type is muted.
     * @param protectionType  The type being muted.
     * @param muted  The new muted state.
     */
    void setMuted(ProtectionType protectionType, boolean muted);

    /**
     * Determines whether a protection type is muted.
     * @param protectionType  The type to check.
     * @return  Whether the type is muted.
     */
    boolean isMuted(ProtectionType protectionType);
}
