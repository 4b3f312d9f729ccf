/*
 * Formats error messages as a prefix read from the application's string resources, then the error
 * text, then the code, joined with no separators.
 */
package com.peltara.attsn.ui;

import android.app.Application;

public class ErrorCodeFormatter {

    private final Application application;

    public ErrorCodeFormatter(Application application) {
        this.application = application;
    }

    /**
     * Example: prefix "P", text "T" and code 42 give "PT42".
     */
    public String formatErrorMessage(String errorText, int errorCode) {
        return new StringBuilder(getErrorPrefix()).append(errorText).append(errorCode).toString();
    }

    private String getErrorPrefix() {
        return application.getString(WifiSecurityStrings.dialog_error_code);
    }
}
