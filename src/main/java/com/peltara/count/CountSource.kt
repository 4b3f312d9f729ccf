package com.peltara.count

/**
 * Contains a count value
 */
interface CountSource {

    fun getCount(): Int

}
