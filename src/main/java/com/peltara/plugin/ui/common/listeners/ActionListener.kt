package com.peltara.plugin.ui.common.listeners

/**
 * Interface to be used for handling actions.
 */
interface ActionListener {
    /**
     * Takes no arguments, so implementers capture whatever context they need.
     */
    fun onAction()
}
