package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import android.app.Activity;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecurityActivityState;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

/**
 * Bindings of the Wi-Fi (man-in-the-middle) section: its presenter is the section, the state
 * carries its views.
 */
public class WiFiSectionModule {

    Section provideSection(WiFiSecurityPresenter presenter) {
        return presenter;
    }

    SectionDisplay provideDisplay(WiFiSecurityActivityState state) {
        return state.getDisplay();
    }

    WiFiSecurityStateMapper provideStateMapper(Activity activity, RelativeTimeFormatter timeFormatter) {
        return new WiFiSecurityStateMapper(activity, timeFormatter);
    }
}
