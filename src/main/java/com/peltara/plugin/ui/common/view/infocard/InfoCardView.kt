package com.peltara.plugin.ui.common.view.infocard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A card of a rail: image on top, then a title and a description, laid out vertically.
 */
class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val title = TextView(context)
    private val description = TextView(context)

    init {
        orientation = VERTICAL
        addView(image)
        addView(title)
        addView(description)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        title.setTextColor(color)
    }

    fun setDescTextColor(@ColorInt color: Int) {
        description.setTextColor(color)
    }

    fun setInfoCardBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    fun setCardInfoData(model: InfoCardModel) {
        image.setImageResource(model.imageRes)
        title.text = model.title
        description.text = model.description
    }
}
