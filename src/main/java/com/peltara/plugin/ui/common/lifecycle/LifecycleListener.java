package com.peltara.plugin.ui.common.lifecycle;

import android.content.Context;
import android.os.Bundle;

/**
 * An implementation of this interface is notified when it is attached.
 */
public interface LifecycleListener {
    /**
     * @param context The {@link Context} being attached to
     * @param savedInstanceState The saved state {@link Bundle}
     * @param modeId The 'mode' identifier, may be null
     */
    void                        onAttachWithState(
            Context context, Bundle savedInstanceState, Integer modeId);

    /**
     * Variant without saved state or mode; onAttachWithState takes those when they are available.
     */
    void                        onAttach (Context context);
}
