/*
 * Exposes the injected PostUpdatePermissionPrompt as a ScanListener, returning the same object
 * without wrapping it.
 */
package com.peltara.plugin.ui.forcedupdate;

import com.peltara.plugin.ui.common.scan.ScanListener;
import com.peltara.plugin.ui.forcedupdate.flow.PostUpdatePermissionPrompt;

public class ForcedUpdateStateModule {

    public ScanListener provideStateHolder(PostUpdatePermissionPrompt state) {
        return state;
    }
}
