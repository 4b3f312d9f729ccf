package com.peltara.appssecurity.security.warning;

import com.peltara.apk.ScannableResource;

/**
 * The warning shown for an installed threat app, kept by its package URI and package name, so that
 * its removal uninstalls the package.
 */
public class AppWarningDetails extends AppWarning {

    private static final long serialVersionUID = -4481913301287305112L;

    public AppWarningDetails(ScannableResource application, String displayName, String signature) {
        super(application.getUri(), application.getPackageName(), null, true);
    }
}
