package com.peltara.plugin.ui.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A custom [RecyclerView.ItemDecoration] that adds spacing between items in a [RecyclerView].
 * The spacing can either be horizontal or vertical depending on the provided orientation.
 *
 * @param spacing The spacing to be applied between items.
 * @param edgeStart The spacing to be applied at the start edge of the RecyclerView.
 * @param edgeEnd The spacing to be applied at the end edge of the RecyclerView.
 * @param orientation The orientation of the RecyclerView.
 * Either [LinearLayoutManager.HORIZONTAL] or [LinearLayoutManager.VERTICAL].
 */
class ItemSpacingDecoration(
    private val spacing: Int,
    private val edgeStart: Int,
    private val edgeEnd: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an attached adapter the last position cannot be known, so no offsets are set.
        val adapter = parent.adapter ?: return

        // Any orientation other than HORIZONTAL is laid out as vertical. For example, horizontal
        // with spacing 8, edgeStart 16, edgeEnd 24 and three items gives left/right 16/8, 0/8 and
        // 0/24, each with top and bottom 8.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.apply {
                top = spacing
                bottom = spacing
                // The leading edge is tested by layout position while the trailing edge uses
                // adapter position, and the two can differ while items are changing.
                left = if (parent.getChildLayoutPosition(view) == 0) edgeStart else 0
                right = if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    edgeEnd
                } else {
                    spacing
                }
            }
        } else {
            outRect.apply {
                left = spacing
                right = spacing
                top = if (parent.getChildLayoutPosition(view) == 0) edgeStart else 0
                bottom = if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    edgeEnd
                } else {
                    spacing
                }
            }
        }
    }
}
