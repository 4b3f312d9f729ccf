/*
 * The constructor takes a BuildInfo but stores nothing, so instances hold no state.
 */
package com.peltara.plugin.ui.common.presentation;

import com.peltara.app.device.BuildInfo;

public class LookoutClientHolder {

    public LookoutClientHolder(BuildInfo buildInfo) {
    }
}
