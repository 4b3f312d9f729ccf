package com.peltara.plugin.ui.attsb.account;

import com.peltara.account.features.AccountSettings;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.provisioning.state.ProvisioningUtils;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.Context2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

/**
 * From app start, fetches the entitlement each time the provisioning state settles on another
 * plan, and applies it to the account settings (features, pro or disabled).
 */
public class EntitlerAccountStateChecker implements ApplicationOnCreateListener {

    private static final Logger logger = LoggerFactory.getLogger(EntitlerAccountStateChecker.class);

    private final Context2 taskContext;
    private final TaskInfoFactory taskInfoFactory;
    private final AccountStateSource stateSource;
    private final ProvisioningStateSource provisioningStateSource;
    private final Scheduler scheduler;
    private final EntitlementChecker entitlementChecker;
    private final AccountStateUpdater updater;
    private final SdkVersion sdkVersion;

    EntitlerAccountStateChecker(Context2 taskContext, TaskInfoFactory taskInfoFactory, AccountStateSource stateSource,
                                ProvisioningStateSource provisioningStateSource, Scheduler scheduler,
                                EntitlementChecker entitlementChecker, AccountStateUpdater updater, SdkVersion sdkVersion) {
        this.taskContext = taskContext;
        this.taskInfoFactory = taskInfoFactory;
        this.stateSource = stateSource;
        this.provisioningStateSource = provisioningStateSource;
        this.scheduler = scheduler;
        this.entitlementChecker = entitlementChecker;
        this.updater = updater;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void onCreate() {
        provisioningStateSource.observeState()
                .filter(ProvisioningUtils::isSettled)
                .map(state -> state.getCurrentPremiumState() == AccountSettings.AccountType.PRO)
                .distinctUntilChanged()
                .doOnNext(pro -> {
                    if (pro) {
                        onProState(pro);
                    } else {
                        onFreeState(!pro);
                    }
                })
                .switchMap(pro -> stateSource.observeState())
                .subscribeOn(scheduler)
                .subscribe(updater::updateAccountState,
                        throwable -> logger.error("fail during fetching the entitlement", throwable));
    }

    static void onProState(Boolean pro) {
        logger.debug("provisioning settled on the pro plan: {}", pro);
    }

    static void onFreeState(Boolean free) {
        logger.debug("provisioning settled on the free plan: {}", free);
    }
}
