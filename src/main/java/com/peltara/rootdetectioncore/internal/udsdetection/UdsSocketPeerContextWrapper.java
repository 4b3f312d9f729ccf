package com.peltara.rootdetectioncore.internal.udsdetection;

/**
 * Looks up the SELinux context of the process listening on a Unix domain socket path
 * (getsockopt SO_PEERSEC on a connected socket). Java has no API for the peer's security
 * context, so the lookup is a native method of the "root" library that RootDetectionManager
 * loads; without that library every lookup answers null ("no context").
 */
class UdsSocketPeerContextWrapper {

    /**
     * @param path the socket's bound path, e.g. "/dev/socket/property_service"
     * @param type the socket type column of /proc/net/unix (1 stream, 2 datagram, 5 seqpacket)
     * @return the peer's SELinux context, or null when it cannot be read
     */
    String getSocketContext(String path, int type) {
        try {
            return nativeGetSocketContext(path, type);
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }

    private static native String nativeGetSocketContext(String path, int type);
}
