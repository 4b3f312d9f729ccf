/*
 * A contract for requesting VPN permission, where each request yields exactly one Boolean result.
 */
package com.peltara.safebrowsing3

import rx.Single

interface VpnPermissionRequester {
    fun requestPermission(isUserLoggedIn: Boolean): Single<Boolean>
}
