package com.peltara.plugin.ui.common.navigation;

import android.content.Context;

/**
 * The privacy notice opener under the name the provisioning screens use; see
 * {@link com.peltara.plugin.ui.common.privacy.PrivacyNotice}.
 */
public class PrivacyNotice extends com.peltara.plugin.ui.common.privacy.PrivacyNotice {

    public PrivacyNotice(Context context) {
        super(context);
    }
}
