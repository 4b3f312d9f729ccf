/*
 * Keeps two enabled flags in step while both group memberships hold: the enabled field of the
 * VpnSettings in VpnSettingsStore and the enabled flag of ToggleOptions in OptionsStore. onCreate
 * builds two Rx pipelines. One copies stored VpnSettings changes into the options store, and the
 * other copies SettingProvider toggle values into the settings store. Each pipeline is gated on
 * the latest pair of memberships. Each one writes only when the incoming flag differs from the
 * value already in its target.
 */
package com.peltara.vpn.sync;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.safebrowsing.ToggleOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * Vpn syncer
 */
public class VpnSyncer implements ApplicationOnCreateListener {
    private final Logger log = LoggerFactory.getLogger(VpnSyncer.class);

    /**
     * First gate; both pipelines pass values only while this and notificationsAllowed are both
     * true.
     */
    private final GroupMembership vpnAllowed;
    /**
     * Source of the first pipeline and write target of the second; its current value is also read
     * by the second pipeline's filter and builder.
     */
    private final VpnSettingsStore vpnConfig;
    private final GroupMembership notificationsAllowed;
    /**
     * Source of ToggleOptions for the second pipeline.
     */
    private final SettingProvider vpnPlan;
    /**
     * Write target of the first pipeline; its current value is read in that pipeline's filter.
     */
    private final OptionsStore vpnSettings;

    /**
     * Constructs an instance
     *
     * @param vpnAllowed         first membership that has to hold
     * @param vpnConfig          vpn settings store
     * @param notificationsAllowed   second membership that has to hold
     * @param vpnPlan            source of toggle options
     * @param vpnSettings toggle options store
     */
    VpnSyncer(GroupMembership vpnAllowed,
              VpnSettingsStore vpnConfig,
              GroupMembership notificationsAllowed,
              SettingProvider vpnPlan,
              OptionsStore vpnSettings) {
        this.vpnAllowed = vpnAllowed;
        this.vpnConfig = vpnConfig;
        this.notificationsAllowed = notificationsAllowed;
        this.vpnPlan = vpnPlan;
        this.vpnSettings = vpnSettings;
    }

    /**
     * The Subscription returned by each subscribe is discarded, so nothing here can unsubscribe
     * the pipelines. An error logs its message and ends that pipeline, and later changes are then
     * no longer synced.
     */
    @Override
    public void onCreate() {
        // combineLatest emits nothing until both memberships have emitted, then emits allow &&
        // entitled on every change of either; for example true and false gives false.
        Observable.combineLatest(vpnAllowed.getMembership(),
                        notificationsAllowed.getMembership(),
                        (allow, entitled) -> (allow && entitled)
                ).switchMap(enabled -> {
                    // switchMap unsubscribes the previous inner stream on each new gate value, so
                    // a gate that turns false stops settings changes at once.
                    if (enabled) {
                        return vpnConfig.observe().map(VpnSettings::getEnabled);
                    }
                    // If either membership is false, no settings stream is observed and Observable.never() is
                    // returned instead.
                    return Observable.never();
                }).filter(enabled -> vpnSettings.get().isEnabled() != enabled)
                .map(result -> {
                    // Builds new options with only enabled set; other fields take the builder's
                    // defaults and are not copied from the current options. Example: stored
                    // settings enabled true, current options disabled, so the filter passes and
                    // options with enabled true are written.
                    ToggleOptions.Builder builder = ToggleOptions.builder();
                    builder.enabled(result);
                    return builder.build();
                })
                .subscribe(
                        vpnSettings::setOptions,
                        throwable -> log.error("SnVpn" + "Something went wrong: " +
                                throwable.getMessage())
                );

        // Same gate built a second time, so this pipeline holds its own subscriptions to both
        // memberships.
        Observable.combineLatest(vpnAllowed.getMembership(),
                        notificationsAllowed.getMembership(),
                        (allow, entitled) -> (allow && entitled)
                ).switchMap(aBoolean -> {
                    if (aBoolean) {
                        // Reduces each ToggleOptions to its enabled flag, which the filter
                        // compares with the stored VpnSettings.
                        return vpnPlan.observeSetting().map(ToggleOptions::isEnabled);
                    }
                    return Observable.never();
                })
                .filter(toggle -> vpnConfig.get().getEnabled() != toggle)
                .map(result -> {
                    // Starts from the current stored VpnSettings so that only enabled changes.
                    // Example: stored enabled false and toggle true, so the filter passes (false
                    // != true) and the settings are saved with enabled true and every other field
                    // unchanged.
                    VpnSettings.Builder builder =
                            VpnSettings.toBuilder(vpnConfig.get());
                    builder.setEnabled(result);
                    return builder.build();
                }).subscribe(
                vpnConfig::save,
                throwable -> log.error("SnVpn" + "Something went wrong: " +
                        throwable.getMessage())
        );
    }


}
