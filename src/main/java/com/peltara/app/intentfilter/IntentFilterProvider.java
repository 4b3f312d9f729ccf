package com.peltara.app.intentfilter;

import android.content.IntentFilter;

/**
 * IntentFilter provider.
 */
public class IntentFilterProvider {

    /**
     * Instantiate an IntentFilter.
     *
     * @return new {@link IntentFilter} object
     */
    public IntentFilter createIntentFilter() {
        // A new, empty filter on every call, so callers can add actions without affecting each
        // other.
        return new IntentFilter();
    }
}
