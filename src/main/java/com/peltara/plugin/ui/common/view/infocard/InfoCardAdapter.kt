package com.peltara.plugin.ui.common.view.infocard

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter used for a rail view using the InfoCardView component.
 *
 * @param cardInfoItems the list of [InfoCardModel] that will be used and configured from the
 * [InfoCardView]
 */
class InfoCardAdapter(
    cardInfoItems: List<InfoCardModel>,
    @ColorInt private val titleColor: Int,
    @ColorInt private val descColor: Int,
    @ColorInt private val backgroundColor: Int,
) :
    RecyclerView.Adapter<InfoCardViewHolder>() {

    /**
     * A separate list filled from the constructor argument, so later changes to the caller's list
     * do not reach the adapter.
     */
    private val items = mutableListOf<InfoCardModel>()

    init {
        items.addAll(cardInfoItems)
    }

    override fun onBindViewHolder(holder: InfoCardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoCardViewHolder {
        val infoCardView = InfoCardView(parent.context)

        // -1 means "not set" and keeps the card's own color. As a ColorInt, -1 is opaque white, so
        // that color is never applied here.
        if (titleColor != -1) infoCardView.setTitleTextColor(titleColor)
        if (descColor != -1) infoCardView.setDescTextColor(descColor)
        if (backgroundColor != -1) infoCardView.setInfoCardBackgroundColor(backgroundColor)

        return InfoCardViewHolder(infoCardView)
    }
}
