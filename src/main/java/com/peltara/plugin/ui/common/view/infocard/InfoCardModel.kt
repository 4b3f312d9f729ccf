package com.peltara.plugin.ui.common.view.infocard

import androidx.annotation.DrawableRes

/**
 * Data of one card in an InfoCardView rail: an image, a title and a description.
 */
data class InfoCardModel(
    @DrawableRes val imageRes: Int,
    val title: String,
    val description: String
)
