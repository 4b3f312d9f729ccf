package com.peltara.billing.common.ui.progress;

/**
 * A view that shows billing progress: a status text over a progress bar.
 */
public interface ProgressView {
}
