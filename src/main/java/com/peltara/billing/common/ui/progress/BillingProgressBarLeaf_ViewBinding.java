/*
 * Binds the leaf's status text and progress bar from a source view by id in the constructor, and
 * clears both in unbind. Each binding can be unbound once.
 */
package com.peltara.billing.common.ui.progress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltara.ui.res.ViewIds;

public class BillingProgressBarLeaf_ViewBinding implements Unbinder {
    private BillingProgressBarLeaf target;

    public BillingProgressBarLeaf_ViewBinding(BillingProgressBarLeaf target, View source) {
        this.target = target;
        // A required lookup fails if the id is absent from source or the view has another type.
        target.mStatusText = Utils.findRequiredViewAsType(source, ViewIds.status_text, "field 'mStatusText'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, ViewIds.billing_progress, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BillingProgressBarLeaf target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusText = null;
        target.mProgressBar = null;
    }
}
