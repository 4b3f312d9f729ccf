package com.peltara.appcoreui.ui.view.security.network.infopresenter;

import android.app.Activity;
import android.text.format.DateUtils;

import com.peltara.app.membership.GroupMembership;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.di.providers.MenuStrings;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

import java.util.Date;

import rx.Observable;

/**
 * The network info screen's state: for the current network, while network security is on, its
 * name and when it was connected, or, for an unsafe network, the warning and the way to the Wi-Fi
 * settings.
 */
public class NetworkInfoPresenterModule {

    Observable<ThreatDetectedModel> providePresenter(NetworkInfoProvider networkInfoProvider, Activity activity,
            NetworkWarningPresenter warningPresenter, ProbingSettingsStore probingSettingsStore,
            GroupMembership membership) {
        return membership.getMembership()
                .switchMap(enabled -> enabled
                        ? networkInfoProvider.getNetworkInfo().filter(info -> info != null)
                        : Observable.<NetworkInfo>empty())
                .map(info -> toModel(info, activity, warningPresenter));
    }

    private static ThreatDetectedModel toModel(NetworkInfo info, Activity activity,
            NetworkWarningPresenter warningPresenter) {
        ThreatDetectedModel.Builder builder = ThreatDetectedModel.builder();
        if (info.getNetworkSafety() == NetworkSafety.NETWORK_UNSAFE) {
            builder.setStatus(activity.getString(StringIds.security_wifi_warning_title));
            builder.setSubtext(activity.getString(StringIds.security_wifi_detected_at, relative(info.getConnectedDate())));
            builder.setButtonText(info.getName());
            builder.setButtonAction(warningPresenter::openWifiSettings);
            builder.setButtonTrackingName("Wi-Fi Settings");
        } else {
            builder.setStatus(info.getName());
            builder.setSubtext(activity.getString(MenuStrings.security_wifi_connected_at, relative(info.getConnectedDate())));
            builder.setButtonText("");
            builder.setButtonAction(() -> { });
            builder.setButtonTrackingName("");
        }
        return builder.build();
    }

    private static CharSequence relative(Date date) {
        return date == null ? "" : DateUtils.getRelativeTimeSpanString(date.getTime());
    }
}
