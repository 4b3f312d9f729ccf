/*
 * Marker interface with no members; AuthFragment looks one up from its parent fragment or host
 * context.
 */
package com.peltara.auth.ui

interface AuthAnalyticsEventProvider
