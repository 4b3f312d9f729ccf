/*
 * Adds one pre-draw listener, built once at construction from the list view and its tree observer
 * at that time, to the list's current view tree observer whenever the adapter data changes or is
 * invalidated.
 */
package com.dortevia;

import android.database.DataSetObserver;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

public class AbsListViewDataObserver extends DataSetObserver{

    public AbsListView listView = null;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public AbsListViewDataObserver(AbsListView absListView){
        listView = absListView;

        preDrawListener = new PreDrawListener(listView.getViewTreeObserver(), listView);
    }

    @Override
    public void onChanged(){
        listView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public void onInvalidated() {
        listView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
}
