package com.peltara.plugin.ui.common.listeners

/**
 * Interface to be used for handling multiple actions.
 */
interface MultiActionListener {
    /**
     * There are no default bodies, so implementers must override all three callbacks.
     */
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onTertiaryAction()
}
