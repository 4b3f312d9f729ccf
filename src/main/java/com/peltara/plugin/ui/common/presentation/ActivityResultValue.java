/*
 * Immutable implementation of ActivityResult with value equality and hashing over all three
 * fields, allowing a null Intent.
 */
package com.peltara.plugin.ui.common.presentation;

import android.content.Intent;

final class ActivityResultValue extends ActivityResult {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    ActivityResultValue(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public Intent getData() {
        return data;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Equal to any ActivityResult, compared through its getters, whose codes match and whose data
     * is equal; null data matches only null data.
     */
    public boolean equals(Object o) {
        boolean result = true;
        if ( o == this ) {
            return true;
        }
        else if ( o instanceof ActivityResult) {
            ActivityResult that = (ActivityResult) o;
            result = this.requestCode == that.getRequestCode() &&
                     this.resultCode == that.getResultCode() &&
                     (this.data == null ? that.getData() == null : this.data.equals(that.getData()));
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in the field, with int
     * overflow wrapping; with requestCode 1 the first step gives 1*1000003 ^ 1 = 1000002.
     */
    public int hashCode() {
        int result = 1;
        result = result * 1000003 ^ this.requestCode;
        result = result * 1000003 ^ this.resultCode;
        result = result * 1000003 ^ (data == null ? 0 : data.hashCode());

        return result;
    }

    /**
     * The data part uses the Intent's own toString, or "null".
     */
    public String toString() {
        return "ActivityResult{requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data + "}";
    }
}
