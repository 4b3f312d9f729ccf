package com.peltara.auth.ui

/**
 * This is a marker interface that AuthFragment implements. It declares no members.
 */
interface AuthView
