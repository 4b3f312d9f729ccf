package com.peltara.plugin.ui.forcedupdate;

import com.peltara.components.ApplicationProvider;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;

/**
 * What ForcedUpdateActivity needs from the app graph.
 */
public interface ForcedUpdateUiComponent extends ApplicationProvider {
    ForcedUpdateConfigProvider forcedUpdateConfigProvider();

    ForcedUpdateView.Builder forcedUpdateViewBuilder();
}
