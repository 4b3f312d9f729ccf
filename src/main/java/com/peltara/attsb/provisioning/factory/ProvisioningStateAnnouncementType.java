package com.peltara.attsb.provisioning.factory;

import android.app.Application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.plugin.ui.common.strings.Strings;

import rx.Scheduler;

/**
 * What the main screen needs to announce the provisioning state: the membership that decides
 * whether to announce, the Wi-Fi security status, and the schedulers to observe it on.
 */
public class ProvisioningStateAnnouncementType {

    private final GroupMembership membership;
    private final WifiSecurityStatusResolver statusResolver;
    private final Application application;
    private final Strings strings;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    public ProvisioningStateAnnouncementType(GroupMembership membership, WifiSecurityStatusResolver statusResolver,
                                             Application application, Strings strings,
                                             Scheduler ioScheduler, Scheduler mainScheduler) {
        this.membership = membership;
        this.statusResolver = statusResolver;
        this.application = application;
        this.strings = strings;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
