package com.peltara.plugin.ui.common.listeners

/**
 * Marker interface without members.
 */
interface Marker
