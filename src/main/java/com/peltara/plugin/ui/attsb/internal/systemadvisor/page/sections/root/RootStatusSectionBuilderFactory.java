/*
 * Supplies RootStatusSectionBuilder for dependency injection. On each get() it pulls an Activity,
 * a RelativeTimeFormatter and a DeviceClock from their providers and passes them, in that order,
 * to a new builder.
 */
package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import android.app.Activity;

import com.peltara.app.device.DeviceClock;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootStatusSectionBuilderFactory implements Factory<RootStatusSectionBuilder> {
    private final Provider<Activity> activityProvider;
    private final Provider<RelativeTimeFormatter> timeFormatterProvider;
    private final Provider<DeviceClock> clockProvider;

    public RootStatusSectionBuilderFactory(Provider<Activity> activity, Provider<RelativeTimeFormatter> formatter, Provider<DeviceClock> clock) {
        this.activityProvider = activity;
        this.timeFormatterProvider = formatter;
        this.clockProvider = clock;
    }

    /**
     * Creates a new builder on every call. The Activity it holds is whichever one the activity
     * provider returns at that moment.
     */
    @Override
    public RootStatusSectionBuilder get() {
        return new RootStatusSectionBuilder(this.activityProvider.get(), this.timeFormatterProvider.get(), this.clockProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the same three providers.
     */
    public static RootStatusSectionBuilderFactory create(Provider<Activity> activity, Provider<RelativeTimeFormatter> formatter, Provider<DeviceClock> clock) {
        return new RootStatusSectionBuilderFactory(activity, formatter, clock);
    }
}
