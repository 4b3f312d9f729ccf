/*
 * An open class with no members apart from an empty companion object.
 */
package com.peltara.pcp.event.constants

open class FeatureConstants {
    companion object
}
