package com.peltara.appssecurity.security.warning;

import com.peltara.apk.ScannableResource;

/**
 * The warning shown for an installed threat app.
 */
public class AppWarningDetails extends ScannableWarning {

    private static final long serialVersionUID = -4481913301287305112L;

    public AppWarningDetails(ScannableResource application, String displayName, String signature) {
        super(application, displayName, signature);
    }
}
