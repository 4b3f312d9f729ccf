package com.peltara.rootdetectioncore.internal.selinuxdetection;

/**
 * Receives the SELinux events read from the NETLINK_SELINUX socket.
 */
interface SelinuxNetlinkListener {

    /**
     * The socket closed or failed; no more events will arrive.
     */
    void onSocketDisconnected();

    /**
     * A SELNL_MSG_POLICYLOAD event with its sequence number.
     */
    void onPolicyChanged(int seqno);

    /**
     * A SELNL_MSG_SETENFORCE event: true when enforcing is on.
     */
    void onEnforcingChanged(boolean enforcing);
}
