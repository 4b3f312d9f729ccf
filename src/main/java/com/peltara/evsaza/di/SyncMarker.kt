/*
 * An internal interface with no members, visible only within this module.
 */
package com.peltara.evsaza.di

internal interface SyncMarker
