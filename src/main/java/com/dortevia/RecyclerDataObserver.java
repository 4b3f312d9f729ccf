/*
 * Adds the pre-draw listener built once at construction to the recycler view's current
 * ViewTreeObserver whenever the adapter reports a change.
 */
package com.dortevia;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDataObserver extends RecyclerView.AdapterDataObserver {

    public RecyclerView recyclerView;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public RecyclerDataObserver(RecyclerView r){
        recyclerView = r;

        preDrawListener = new PreDrawListener(recyclerView.getViewTreeObserver(), recyclerView);
    }

    @Override
    public void onChanged()  {
        recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

    }

    /**
     * Range changes, inserts, moves and removals all follow the same path as a full change; their
     * positions and counts are not used.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();

    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();

    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();

    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();

    }

}
