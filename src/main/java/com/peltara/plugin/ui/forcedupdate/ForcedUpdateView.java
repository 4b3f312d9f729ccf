/*
 * Declares injection into ForcedUpdateActivity and a builder that accepts a ForcedUpdateModel.
 */
package com.peltara.plugin.ui.forcedupdate;

import com.peltara.component.ComponentBuilder;

public interface ForcedUpdateView {
    void inject(ForcedUpdateActivity activity);

    interface Builder extends ComponentBuilder<ForcedUpdateView> {
        Builder setModel(ForcedUpdateModel model);
    }
}
