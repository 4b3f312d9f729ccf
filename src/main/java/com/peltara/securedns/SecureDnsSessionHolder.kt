/*
 * The companion lazily builds one shared session from the imported implementation on its first
 * get.
 */
package com.peltara.securedns

import com.peltara.lazy.SynchronizedLazy
import com.peltara.securednssessioncore.internal.SecureDnsSession as DepSession

class SecureDnsSessionHolder {
    companion object SessionLazy : SynchronizedLazy<SecureDnsSession>(::DepSession)
}
