package com.peltara.plugin.ui.common.callbacks

/**
 * Interface to be used for handling click.
 */
interface ClickListener {
    /**
     * No view or event is passed; implementers capture any context they need.
     */
    fun onClick()
}
