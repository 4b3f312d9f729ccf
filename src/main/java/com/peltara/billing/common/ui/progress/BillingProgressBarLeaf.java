/*
 * Leaf and ProgressView holding a status TextView and a ProgressBar, both set and cleared by its
 * view binding.
 */
package com.peltara.billing.common.ui.progress;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltara.plugin.ui.common.leaf.Leaf;

public class BillingProgressBarLeaf implements Leaf, ProgressView {

    // Bound by BillingProgressBarLeaf_ViewBinding.
    TextView mStatusText;

    ProgressBar mProgressBar;
}
