/*
 * Reacts to the AAS intent by switching off the AppLauncher component in two cases. The first is
 * when the feature toggle is active and the process runs as a non-primary user. The second is when
 * the toggle is active, the account settings report safe and the antivirus preference is off. The
 * multi-user check reaches UserManager through reflection and falls back to the primary user when
 * it can't. handleIntent logs any exception from the decision or the toggle instead of throwing
 * it.
 */
package com.peltara.plugin.partnercommons;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.UserManager;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.device.DeviceStateCheck;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles the AAS intent and disables the {@link AppLauncher} component when the feature is
 * active and antivirus is off, or when running as a secondary user.
 */
public class AppLauncherService implements AasLauncher {

    private static final Logger logger = LoggerFactory.getLogger(AppLauncherService.class);

    private final Application application;
    private final ComponentToggler serviceLauncher;
    private final DeviceStateCheck featureToggle;
    private final AccountSettingsProvider licenseState;
    private final PlatformUtils userHandleChecker;
    private final SharedPreferences preferences;


    /**
     * Built from the class name, giving com.peltara.plugin.partnercommons.AppLauncherService.aas.
     */
    public static final String AAS_ACTION = AppLauncherService.class.getName()+ ".aas";

    public AppLauncherService(Application application,
                              ComponentToggler serviceLauncher,
                              DeviceStateCheck featureToggle,
                              AccountSettingsProvider licenseState,
                              PlatformUtils userHandleChecker,
                              SharedPreferences preferences) {
        this.application = application;
        this.serviceLauncher = serviceLauncher;
        this.featureToggle = featureToggle;
        this.licenseState = licenseState;
        this.userHandleChecker = userHandleChecker;
        this.preferences = preferences;
    }

    /**
     * A missing antivirus key counts as off, and that alone lets shouldLaunch return true once the
     * feature is active.
     */
    private boolean isAntivirusEnabled() {
        return preferences.getBoolean("antivirus", false);
    }

    private boolean isFeatureActive(){
        return featureToggle.isActive() && licenseState.getSettings().isSafe();
    }

    @Override
    public void handleIntent(Intent intent) {
        try{
            // The || short-circuits, so on a secondary user shouldLaunch and its license and
            // preference reads never run. The component is only switched off here; nothing in this
            // class turns it back on.
            if(shouldLaunchForUser(application) || shouldLaunch()){
                serviceLauncher.setComponentEnabled(AppLauncher.class, false);
            }
        } catch (Exception e) {
            logger.error("Error initializing AppLauncherService", e);
        }
    }


    public boolean shouldLaunch() {
        return isFeatureActive()
                && !isAntivirusEnabled();
    }

    @Override
    public String[] getActions() {
        return new String[]{AAS_ACTION};
    }

    @TargetApi(17)
    private Integer getUserHandle(Context context) {
        // Zero is the fallback, which isMultiUserLaunch reads as the primary user. It stays zero
        // when the service lookup returns null or one of the three reflection failures is caught.
        // Runtime exceptions, such as a failed cast, are not caught here and end up in
        // handleIntent's catch.
        Integer userHandleNumber = 0;
        try {
            Method userHandleMethod =
                    UserManager.class.getMethod("getUserHandle");
            UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);

            if (userManager != null) {
                userHandleNumber = (Integer) userHandleMethod.invoke(userManager);
            }
        } catch (NoSuchMethodException err) {
            logger.info("caught NoSuchMethodException, assume no MUM, use primary user");
        } catch (InvocationTargetException exception) {
            logger.info("caught InvocationTargetException, assume no MUM, use primary user");
        } catch (IllegalAccessException e) {
            logger.info("caught IllegalAccessException, assume no MUM, use primary user");
        }
        return userHandleNumber;
    }

    private boolean shouldLaunchForUser(Context context) {
        return featureToggle.isActive() && isMultiUserLaunch(context);
    }
    
    @TargetApi(17)
    public boolean supportsMultipleUsers() {
        boolean value = false;
        try {
            Method supportsMultipleUsersMethod;
            Class<?> userManagerClass = UserManager.class;
            Class[] parameter = {};
            supportsMultipleUsersMethod = userManagerClass.getDeclaredMethod("supportsMultipleUsers", parameter);
            // The method is static, so it is invoked with a null receiver; a missing method or a
            // failed call leaves value false.
            value = (Boolean) supportsMultipleUsersMethod.invoke(null);
        } catch (Exception e) {
            // any reflection failure counts as no multi-user support
        }
        return value;
    }

    public boolean isMultiUserLaunch(Context context) {
        if (!userHandleChecker.isJellyBeanMr1OrLater())
            return false;

        if (!supportsMultipleUsers()) {
            return false;
        }

        // The checks run in order: the API level gate first, then reflective multi-user support,
        // then the handle lookup. Example: handle 0 gives false, while a secondary user with
        // handle 10 gives true.
        Integer userHandleNumber = getUserHandle(context);
        return userHandleNumber != 0;
    }
}
