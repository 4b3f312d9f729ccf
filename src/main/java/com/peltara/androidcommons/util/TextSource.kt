/*
 * Single-method contract for anything that can supply a String on demand.
 */
package com.peltara.androidcommons.util

interface TextSource {
    fun text(): String
}
