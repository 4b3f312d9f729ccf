/*
 * A LinearLayout that inflates an oval button layout into itself and styles it from XML
 * attributes: main text, optional subtext, their colors and a background drawable. Construction
 * runs applyAttributes, which first binds the child views and then passes each attribute value
 * through the public setters. Those setters can be called again later to change the button. They
 * write through the nullable child references, so they do nothing until the views are bound.
 */
package com.peltara.plugin.ui.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltara.ui.design.drawable.R

/**
 * A view that represents button that has an oval shape
 */
class OvalShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Filled by bindViews during init. Every setter uses safe calls on these, so a missing view id
     * in the layout leaves that part unstyled instead of crashing.
     */
    var mButtonTextView: TextView? = null
    var mButtonSubTextView: TextView? = null
    var mButtonLayout: LinearLayout? = null

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // The TypedArray is recycled in finally, so it is released even if inflating or reading an
        // attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OvalShapeButton)
        try {
            // Must come before the setters below, because they write into views that are null
            // until bound.
            bindViews(context)

            val buttonText = typedArray.getString(R.styleable.OvalShapeButton_buttonText)
            val buttonSubText = typedArray.getString(R.styleable.OvalShapeButton_buttonSubText)

            val defaultTextColor = resources.getColor(R.color.oval_shape_button_text_color)
            val textColor =
                typedArray.getColor(R.styleable.OvalShapeButton_buttonTextColor, defaultTextColor)
            // The subtext color defaults to the resolved main text color, so setting only
            // buttonTextColor colors both lines.
            val subTextColor =
                typedArray.getColor(R.styleable.OvalShapeButton_buttonSubTextColor, textColor)
            val backGroundDrawable =
                typedArray.getDrawable(R.styleable.OvalShapeButton_buttonBackgroundDrawable)

            // The background is only replaced when the attribute is present; a null drawable keeps
            // the layout's own background.
            setButtonBackgroundDrawable(backGroundDrawable)
            setButtonText(buttonText)
            setButtonSubText(buttonSubText)
            setButtonTextColor(textColor)
            setButtonSubTextColor(subTextColor)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Binds the background drawable of a LinearLayout if the provided drawable is not null.
     *
     * @param drawable The background drawable to be set for the layout. If null, no action is taken.
     */
    fun setButtonBackgroundDrawable(drawable: Drawable?) {
        drawable?.let { mButtonLayout?.background = it }
    }

    fun setButtonSubText(buttonSubText: CharSequence?) {
        // TextUtils.isEmpty is true for both null and "". GONE removes the subtext's space from
        // the layout, and its previous text is left in place.
        if (TextUtils.isEmpty(buttonSubText)) {
            mButtonSubTextView?.visibility = View.GONE
        } else {
            mButtonSubTextView?.visibility = View.VISIBLE
            mButtonSubTextView?.text = buttonSubText
        }
    }

    fun setButtonSubTextColor(color: Int) {
        mButtonSubTextView?.setTextColor(color)
    }

    fun setButtonText(buttonText: String?) {
        // Null becomes "", so passing null clears the text instead of leaving the old value.
        mButtonTextView?.text = buttonText.orEmpty()
    }

    fun setButtonTextColor(textColor: Int) {
        mButtonTextView?.setTextColor(textColor)
    }

    private fun bindViews(context: Context) {
        // Using this as the root attaches the inflated views as children of this button, which is
        // why findViewById on this finds them.
        inflate(context, R.layout.button_oval_shape, this)

        mButtonTextView = findViewById(R.id.buttonText)
        mButtonSubTextView = findViewById(R.id.buttonSubText)
        mButtonLayout = findViewById(R.id.buttonLayout)
    }
}
