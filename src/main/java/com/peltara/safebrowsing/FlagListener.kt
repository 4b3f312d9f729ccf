/*
 * Callback that receives a flag's new enabled value as a boolean.
 */
package com.peltara.safebrowsing

interface FlagListener {
    fun onFlagChanged(enabled: Boolean)
}
