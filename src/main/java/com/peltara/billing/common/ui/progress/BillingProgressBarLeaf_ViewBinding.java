package com.peltara.billing.common.ui.progress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.d_2;

import com.peltara.ui.res.ViewIds;

public class BillingProgressBarLeaf_ViewBinding implements Unbinder {
    public BillingProgressBarLeaf_ViewBinding(BillingProgressBarLeaf target, View source) {
        // Writes straight into target's fields, so renaming them or making them private breaks
        // this. The quoted string names the field being bound.
        target.mStatusText = d_2.c(source, ViewIds.status_text, "field 'mStatusText'", TextView.class);
        target.mProgressBar = d_2.c(source, ViewIds.billing_progress, "field 'mProgressBar'", ProgressBar.class);
    }
}
