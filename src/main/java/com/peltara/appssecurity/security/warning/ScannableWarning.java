/*
 * A warning built from a ScannableResource whose display name is taken from the resource's label.
 * The URI and label come from the base constructor.
 */
package com.peltara.appssecurity.security.warning;

import com.peltara.apk.ScannableResource;

public class ScannableWarning extends Warning {

    private static final long serialVersionUID = -5539044848341967982L;
    private final String displayName;

    public ScannableWarning(ScannableResource application, String displayName, String signature) {
        super(application);
        // The stored display name comes from application.getLabel(), not from the displayName
        // parameter.
        this.displayName = application.getLabel();
        application.getName();
    }

    @SuppressWarnings("unused")
    public String getDisplayName() {
        return displayName;
    }
}
