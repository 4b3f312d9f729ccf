/*
 * Enabled state that can be read, set, and observed as a Boolean Observable.
 */
package com.peltara.plugin.ui.common.toggle;

import rx.Observable;

public interface Toggleable {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    Observable<Boolean> observeEnabled();
}
