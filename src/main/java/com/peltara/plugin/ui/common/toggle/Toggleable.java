package com.peltara.plugin.ui.common.toggle;

import k.f_2;

/**
 * A component whose enabled flag can be read, set and exposed through observeEnabled.
 */
public interface Toggleable {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    f_2<Boolean> observeEnabled();
}
