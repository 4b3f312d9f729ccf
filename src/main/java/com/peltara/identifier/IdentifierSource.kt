package com.peltara.identifier

/**
 * Contains an identifier value
 */
interface IdentifierSource {

    fun getIdentifier(): String

}
