package com.peltara.auth.ui

/**
 * Interface for listening to Auth state
 */
interface AuthStateListener
