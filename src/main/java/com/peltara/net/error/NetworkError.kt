package com.peltara.net.error

/**
 * Errors reported to [NetworkErrorListener].
 */
enum class NetworkError {
    /**
     * No suitable private IP address is found, (AF_INET or AF_INET6)
     */
    PRIVATE_IP_ADDRESS_NOT_FOUND,

    /**
     * LinkProperties are invalid
     */
    INVALID_LINK_PROPERTIES,

    /**
     * Unknown network error
     */
    UNKNOWN
}
