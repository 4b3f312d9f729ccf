package com.peltara.auth.ui

/**
 * Receives the actions of an auth screen that lead away from it.
 */
interface AuthActionsListener {
    fun onSecondaryCtaClicked()
}
