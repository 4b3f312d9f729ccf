package com.peltara.net.address

import java.net.InetAddress

/**
 * Interface for resolving addresses.
 */
interface AddressResolver {

    /**
     * This empty companion gives extension functions a target as AddressResolver.Holder.
     */
    companion object Holder {

    }

    /**
     * Resolves an address family of [OsConstants.AF_INET] or [OsConstants.AF_INET6].
     */
    fun resolve(family: Int): InetAddress
}
