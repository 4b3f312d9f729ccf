/*
 * Holds fixed string-resource ids for the security warning items. The ignore label maps to the
 * update string and the title maps to the remove string.
 */
package com.peltara.appcoreui.ui.view.security.info.item;

import com.peltara.resources.ids.StringIds;
import com.peltara.threat.details.ui.ThreatResources;

public class SecurityWarningLabels implements ThreatResources {

    @Override
    public int getTitleResource() {
        return StringIds.security_warning_remove;
    }

    @Override
    public int getIgnoreLabelResource() {
        return StringIds.security_warning_update;
    }

    @Override
    public int getUninstallLabelResource() {
        return StringIds.security_warning_uninstall;
    }

}
