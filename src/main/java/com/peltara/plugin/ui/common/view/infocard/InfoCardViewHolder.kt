package com.peltara.plugin.ui.common.view.infocard

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder used for a rail view using the InfoCardView component.
 * Used by the InfoCardAdapter to configure the rail items.
 *
 * @param itemView the root view
 */
class InfoCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Throws ClassCastException unless the root view is an InfoCardView, which onCreateViewHolder
     * in InfoCardAdapter always supplies.
     */
    private val cardView = itemView as InfoCardView

    /**
     * Binds the item data to the InfoCardView.
     *
     * @param infoCardModel The InfoCardModel containing the data to be bound.
     */
    fun bind(infoCardModel: InfoCardModel) {
        cardView.setCardInfoData(infoCardModel)
    }
}
