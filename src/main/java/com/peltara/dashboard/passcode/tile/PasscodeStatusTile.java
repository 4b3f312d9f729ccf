/*
 * Produces a stream of dashboard tile models that warns when the device has no screen lock. Group
 * membership gates the keyguard toggle, and the toggle gates the risky-config stream. Each config
 * value is then mapped to either a filled ThreatDetectedModel or null.
 */
package com.peltara.dashboard.passcode.tile;

import android.app.Activity;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.y0.riskyconfig.RiskyConfigSource;
import com.peltara.y0.riskyconfig.Toggle;
import com.peltara.di.providers.MenuStrings;
import com.peltara.dashboard.passcode.navigation.PasscodeInfoNavigator;

import rx.Observable;

public class PasscodeStatusTile {

    // The tile is only built for members with the keyguard toggle enabled whose risky config status is not e.g. secure.
    Observable<ThreatDetectedModel> buildTile(RiskyConfigSource statusProvider,
                                             Activity activity,
                                             PasscodeInfoNavigator navigator,
                                             Toggle keyguardToggle,
                                             GroupMembership tileConfig) {
        // switchMap drops the inner stream whenever membership emits again, so a user who stops
        // being a member stops following the toggle at once.
        return tileConfig.getMembership()
            .switchMap(isMember -> {
                if (isMember) {
                    return keyguardToggle.getEnabled();
                } else {
                    return Observable.just(false);
                }
            })
            .switchMap(enable -> {
                if (enable) {
                    return statusProvider.getRiskyConfig();
                } else {
                    // A null placeholder is emitted rather than nothing, so the map step still
                    // runs and sends a null model downstream.
                    return Observable.just(null);
                }
            })
            .map(risk -> {
                final ThreatDetectedModel model;
                // A null model means no tile. This covers both the disabled path and a config
                // whose screen lock is enabled.
                if (risk == null || risk.getStatus().isScreenLockEnabled()) {
                    model = null;
                } else {
                    ThreatDetectedModel.Builder builder = ThreatDetectedModel.builder();
                    builder.setStatus(activity.getString(MenuStrings.dashboard_passcode_status));
                    builder.setSubtext(activity.getString(MenuStrings.dashboard_passcode_subtext));
                    builder.setButtonText(activity.getString(MenuStrings.dashboard_passcode_tile_button_more_info));
                    // The button calls start, which opens the info screen with on-close navigation
                    // suppressed.
                    builder.setButtonAction(navigator::start);
                    builder.setButtonTrackingName("View More Info");
                    model = builder.build();
                }
                return model;
            });
    }

}
