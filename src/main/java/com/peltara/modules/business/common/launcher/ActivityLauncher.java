package com.peltara.modules.business.common.launcher;

import android.content.Context;
import android.os.Bundle;

/**
 *
 * Provides an interface for launching of Activities with various contextual and optional parameters
 *
 */
public interface ActivityLauncher {
    /**
     * Launches an Activity with a given context and Bundle
     * @param context The Context that is launching the Activity
     * @param arguments Optional Bundle containing any arguments to be set on the activity
     */
    void launch(Context context, Bundle arguments);

    /**
     * Launches an Activity with a given context, Bundle and optional Flags
     * @param context The Context that is launching the Activity
     * @param arguments Optional Bundle containing any arguments to be set on the activity
     * @param flags Optional Flags to be applied to the Activity Launch
     */
    void launchWithFlags(Context context, Bundle arguments, Integer flags);
}
