package com.peltara.plugin.ui.common.presentation;

import android.text.InputType;
import android.widget.EditText;

/**
 * Sets up text fields for the kind of text they take.
 */
public final class TextInputUtils {

    private TextInputUtils() {
    }

    /**
     * An email field: one line, with the keyboard for email addresses.
     */
    public static void setupEmailInput(EditText editText) {
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
}
