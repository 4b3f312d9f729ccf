/*
 * Builds a stream that carries a root warning tile while root is detected, and null otherwise.
 * Membership gates the detected setting, the detected setting gates the combined status and
 * analyzing streams, and each combined emission either builds a fresh tile or yields null so the
 * consumer can hide it.
 */
package com.peltara.root.status.warning;

import android.app.Activity;
import android.content.Context;

import com.peltara.app.membership.GroupMembership;
import com.peltara.resources.drawable.RootStrings;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionState;
import com.peltara.rootdetection.feature.RootDetectionSubjects;

import rx.Observable;

public class RootWarningTileBuilder {

    Observable<ThreatDetectedModel> createTile(RootDetectionSubjects statusSubject,
                                               Activity activity,
                                               RootDetectionSettings warningSettings,
                                               GroupMembership settingsProvider,
                                               RootWarningNavigator warningNavigator) {
        // For non-members the detected flag is forced to false, so they never get a tile whatever
        // the setting; switchMap re-evaluates whenever membership changes.
        return settingsProvider.getMembership().switchMap(isMember -> {
            if (isMember) {
                return warningSettings.getDetectedSubject();
            } else {
                return Observable.just(false);
            }
        }).switchMap(detected -> {
            if (detected) {
                // combineLatest emits only after both subjects have produced a value, then again
                // on every new value from either one.
                return Observable.combineLatest(statusSubject.getInfoSubject(),
                        warningSettings.getAnalyzingSubject(),
                        (rootDetectionInfo, analyzing) -> {
                            // Analyzing suppresses the tile: DETECTED with analyzing true yields
                            // null, while DETECTED with analyzing false yields a tile.
                            boolean rootDetected = (rootDetectionInfo.getState() == RootDetectionState.DETECTED && !analyzing);
                            if (rootDetected) {
                                return buildTile(activity, warningNavigator);
                            }
                            return null;
                        });
            } else {
                // A null item rather than an empty stream, so a consumer sees the tile removed
                // when detection is switched off.
                return Observable.just(null);
            }
        });
    }

    private ThreatDetectedModel buildTile(Context context, RootWarningNavigator warningNavigator) {
        ThreatDetectedModel.Builder tile = ThreatDetectedModel.builder();
        tile.setStatus(context.getString(RootStrings.security_tile_root_access_detected));
        tile.setSubtext(context.getString(RootStrings.security_tile_root_access_detected_subtext));
        tile.setButtonText(context.getString(RootStrings.security_tile_root_access_detected_button));
        // The lambda captures the navigator, so tapping the button calls openRootInfo on the
        // instance given to createTile.
        tile.setButtonAction(() -> warningNavigator.openRootInfo());
        tile.setButtonTrackingName("View more info");
        return tile.build();
    }
}
