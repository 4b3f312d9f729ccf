package com.peltara.threat.details;

import android.os.Bundle;

/**
 * Interface used to save saved state.
 */
public interface SavedStateCallback {
    /**
     * Called when state can be saved.
     * @param outState Bundle where state is saved.
     */
    void onSaved(Bundle outState);
}
