/*
 * Implements GiabActivityListener, which declares no methods, and adds four public methods of its
 * own: dismiss, showPlans, showError and handleIntent.
 */
package com.peltara.billing.giab.activity;

import android.content.Intent;

public class GiabActivityHandler implements GiabActivityListener {

    public void dismiss() {
        throw null;
    }

    public void showPlans() {
        throw null;
    }

    public void showError() {
        throw null;
    }

    public void handleIntent(Intent intent) {
        throw null;
    }
}
