package com.peltara.plugin.location.internal;

import android.content.Context;
import android.location.LocationManager;

/**
 * The source used when Play Services is available: it starts from the fused provider's fix and
 * otherwise behaves as {@link LocationTracker}.
 */
public class PlayServicesLocationSource extends LocationTracker {

    private final Context context;
    private final GpsSettingsManager helper;

    public PlayServicesLocationSource(final Context context, final GpsSettingsManager helper) {
        super(context, helper);
        this.context = context;
        this.helper = helper;
    }

    @Override
    protected LocationUpdateListener createListener() {
        if (!helper.isProviderUnavailable(context, LocationManager.FUSED_PROVIDER)) {
            return new LocationUpdateListener(LocationManager.FUSED_PROVIDER);
        }
        return super.createListener();
    }
}
