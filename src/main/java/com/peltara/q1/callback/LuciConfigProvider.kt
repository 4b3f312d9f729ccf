/*
 * Supplies the connection mode that callers read through a single getter.
 */
package com.peltara.q1.callback

import com.peltara.net.Luci

interface LuciConfigProvider {
    fun getLuciConfig(): Luci.ConnectionMode
}
