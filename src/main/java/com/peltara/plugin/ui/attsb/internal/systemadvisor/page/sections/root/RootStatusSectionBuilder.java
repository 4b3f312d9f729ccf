/*
 * Turns a root-detection state into a StatusSection for display, with one method for each of four
 * states: analyzing, no root, root detected and disabled. Each method fills a fresh StatusSection
 * builder with the same icon and a loading flag of false. The status color, title, action type and
 * button details vary by state. The three timed states share formatUpdateTime for their subtext,
 * which compares the given timestamp with the device wall clock.
 */
package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import android.app.Activity;

import com.peltara.app.device.DeviceClock;
import com.peltara.core.ui.common.ColorIds;
import com.peltara.di.providers.DrawableIds;
import com.peltara.di.providers.DrawerStrings;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.StatusSection;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import java.util.concurrent.TimeUnit;

class RootStatusSectionBuilder {
    private final Activity activity;
    private final RelativeTimeFormatter timeFormatter;
    private final DeviceClock clock;

    RootStatusSectionBuilder(Activity activity, RelativeTimeFormatter formatter, DeviceClock clock) {
        this.activity = activity;
        this.timeFormatter = formatter;
        this.clock = clock;
    }

    /**
     * timestamp is in wall-clock milliseconds, the same base as getWallClockMillis. Example: with
     * now at 1,000,000 and timestamp 800,000, the difference is 200,000 ms, under the 300,000 ms
     * limit, so the just-now string is used. A timestamp of 600,000 gives 400,000 ms and falls
     * through to the relative-time string. A future timestamp makes the difference negative, which
     * also reads as just now.
     */
    private String formatUpdateTime(long timestamp) {
        long time = this.clock.getWallClockMillis();
        // Updates from the last five minutes read as "just now".
        if (time - timestamp < TimeUnit.MINUTES.toMillis(5L)) {
            return this.activity.getString(DrawerStrings.security_root_updated_just_now);
        }
        return this.activity.getString(DrawerStrings.security_root_updated_at, this.timeFormatter.formatRelativeToNow(timestamp));
    }

    /**
     * The analyzing state uses the neutral subtext color and offers no action, though it still
     * carries the more-info button text and color.
     */
    StatusSection analyzingSection(long updateTime) {
        StatusSection.Builder builder = StatusSection.builder();
        builder.setIcon(DrawableIds.root_img_status);
        builder.setStatusColor(ColorIds.subtext);
        builder.setTitle(activity.getString(DrawerStrings.security_root_analyzing));
        builder.setSubtext(formatUpdateTime(updateTime));
        builder.setLoading(false);
        builder.setActionType(StatusSection.ActionType.NONE);
        builder.setButtonText(DrawerStrings.security_root_more_info);
        builder.setButtonColor(ColorIds.malware);
        return builder.build();
    }

    StatusSection noRootSection(long updateTime) {
        StatusSection.Builder builder = StatusSection.builder();
        builder.setIcon(DrawableIds.root_img_status);
        builder.setStatusColor(ColorIds.status_good_green);
        builder.setTitle(activity.getString(DrawerStrings.security_root_no_root_detected));
        builder.setSubtext(formatUpdateTime(updateTime));
        builder.setLoading(false);
        builder.setActionType(StatusSection.ActionType.NONE);
        builder.setButtonText(DrawerStrings.security_root_more_info);
        builder.setButtonColor(ColorIds.malware);
        return builder.build();
    }

    /**
     * Of the four states, only this one sets ActionType.MORE and uses the malware color for its
     * status.
     */
    StatusSection rootDetectedSection(long updateTime) {
        StatusSection.Builder builder = StatusSection.builder();
        builder.setIcon(DrawableIds.root_img_status);
        builder.setStatusColor(ColorIds.malware);
        builder.setTitle(activity.getString(DrawerStrings.security_root_detected));
        builder.setSubtext(formatUpdateTime(updateTime));
        builder.setLoading(false);
        builder.setActionType(StatusSection.ActionType.MORE);
        builder.setButtonText(DrawerStrings.security_root_more_info);
        builder.setButtonColor(ColorIds.malware);
        return builder.build();
    }

    /**
     * Takes no timestamp because a disabled section shows the empty string as subtext. Its ENABLE
     * action is paired with the enable button text and color.
     */
    StatusSection disabledSection() {
        StatusSection.Builder builder = StatusSection.builder();
        builder.setIcon(DrawableIds.root_img_status);
        builder.setStatusColor(ColorIds.system_advisor_disabled_icon);
        builder.setTitle(activity.getString(DrawerStrings.system_advisor_root_disabled));
        builder.setSubtext(activity.getString(DrawerStrings.empty));
        builder.setLoading(false);
        builder.setActionType(StatusSection.ActionType.ENABLE);
        builder.setButtonText(DrawerStrings.system_advisor_enable_section);
        builder.setButtonColor(ColorIds.system_advisor_enable_button);
        return builder.build();
    }
}
