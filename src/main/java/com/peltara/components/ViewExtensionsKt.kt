/*
 * Extension that hides a view and removes it from layout by setting GONE.
 */
package com.peltara.components

import android.view.View

fun View.setGone() {
    visibility = View.GONE
}
