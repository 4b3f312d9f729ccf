/*
 * Wraps a recycler listener so that, while the paired scroll listener reports a scroll state other
 * than idle, each recycled item view is cleared through ViewUtils before the wrapped delegate is
 * notified. Errors from clearing or from the delegate are logged rather than thrown.
 */
package com.dortevia;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewRecycleListener implements RecyclerView.RecyclerListener {
    public ScrollVisibilityListener scrollListener = null;
    public RecyclerView.RecyclerListener delegate = null;

    public ViewRecycleListener(RecyclerView.RecyclerListener delegate, ScrollVisibilityListener scrollListener) {
        this.delegate = delegate;
        this.scrollListener = scrollListener;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        try {
            // When idle or without a scroll listener, the views are not cleared, but the
            // delegate is still notified.
            if (scrollListener == null || scrollListener.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                if (delegate != null) {
                    delegate.onViewRecycled(holder);
                }
                return;
            }

            View v = holder.itemView;
            // A ViewGroup item goes through clearViews and any other view through clearView; in
            // both cases the delegate is called only after clearing.
            if (v instanceof ViewGroup) {
                ViewUtils.clearViews((ViewGroup) v);
            } else {
                ViewUtils.clearView(v);
            }

            if (delegate != null) {
                delegate.onViewRecycled(holder);
            }
        } catch (Throwable t) {
            Logger.log("Error recycling", t);
        }
    }
}
