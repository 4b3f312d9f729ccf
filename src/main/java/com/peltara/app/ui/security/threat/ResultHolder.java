package com.peltara.app.ui.security.threat;

import android.app.Activity;

/**
 * Holds the result code the threat warning screen ends with; a new threat list starts again from
 * "cancelled" (nothing done yet).
 */
public class ResultHolder {

    private int resultCode = Activity.RESULT_CANCELED;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void reset() {
        resultCode = Activity.RESULT_CANCELED;
    }
}
