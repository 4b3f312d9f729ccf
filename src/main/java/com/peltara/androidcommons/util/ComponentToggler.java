package com.peltara.androidcommons.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class used to enable/disable app components at runtime.
 *
 */
public class ComponentToggler {
    private final Logger logger = LoggerFactory.getLogger(ComponentToggler.class);
    private final Context context;

    public ComponentToggler(Context context) {
        this.context = context;
    }

    /**
     * Checks if the component is currently enabled. An enabled component can be used on the app
     *
     * @return true iff enabled
     */
    public boolean isComponentEnabled(Class<?> clazz) {
        PackageManager pm = context.getPackageManager();
        ComponentName name = new ComponentName(context, clazz);
        // Only an explicit ENABLED setting counts; the default state taken from the manifest
        // returns false here.
        return pm.getComponentEnabledSetting(name) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    /**
     * Enables/disables a certain class component within our app.
     *
     * @param clazz the class to schedule for enable/disable action
     * @param enabled enable if true, disable if false
     */
    public void setComponentEnabled(Class<?> clazz, boolean enabled) {
        logger.debug("setting class " + clazz.getSimpleName() + (enabled ? " as enabled" : " as disabled"));

        PackageManager pm = context.getPackageManager();

        try {
            // DONT_KILL_APP keeps this app's process running while the setting changes.
            pm.setComponentEnabledSetting(new ComponentName(context, clazz),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException e) {
            // The failure is only logged, so the caller cannot tell that the change was not
            // applied.
            logger.warn("Failed to " +
                            (enabled ? "enable" : "disable") +
                            " class: " +
                            clazz.getSimpleName() +
                            " with: " +
                            e.getMessage(),
                    e);
        }
    }
}
