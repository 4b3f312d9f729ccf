/*
 * Wraps IntentFilter.actionsIterator so callers read a filter's actions through an injectable
 * object.
 */
package com.peltara.t.intent;

import android.content.IntentFilter;

import java.util.Iterator;

public class IntentActions {

    /**
     * Return all actions
     */
    public Iterator<String> getActions(IntentFilter intentFilter) {
        return intentFilter.actionsIterator();
    }
}
