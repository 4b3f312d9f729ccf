package com.peltara.root.intro;

import com.peltara.plugin.ui.common.screen.module.filter.StringMatcher;

/**
 * Contributes the root intro dialog to the screen matchers: the matcher accepts the dialog's own
 * screen name, its class name.
 */
public class RootDialogModule {

    public StringMatcher provideDialogModel(RootIntroDialog dialog) {
        final String screenName = dialog.getClass().getName();
        return screenName::equals;
    }
}
