/*
 * Marker interface with no members, usable as a type tag.
 */
package com.peltara.events

interface Tag {
}
