package com.peltara.auth.ui

/**
 * Presenter of an auth screen: bound while the screen is shown, it takes the credentials the user
 * submits.
 */
interface AuthPresenter {
    fun bind()

    fun unbind()

    fun submitEmail(email: String)

    fun submitEmailAndPassword(email: String, password: String)
}
