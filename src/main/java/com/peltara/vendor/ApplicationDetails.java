package com.peltara.vendor;

import com.google.auto.value.AutoValue;

/**
 * A vendor's application: its name and logo for display, whether it is installed, and its guid.
 */
@AutoValue
public abstract class ApplicationDetails {

    public abstract String getApplicationName();

    public abstract String getGuid();

    public abstract String getLogoUrl();

    public abstract boolean isInstalled();
}
