package com.peltara.plugin.ui.attsb.account;

import android.content.Context;

import com.peltara.account.features.AccountSettings;
import com.peltara.app.membership.GroupMembership;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.provisioning.state.ProvisioningUtils;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

/**
 * From app start, fetches the entitlement each time the provisioning state settles on another
 * plan and when the account is activated, and applies it to the account settings (features, pro
 * or disabled); once settled, a periodic task checks the entitlement again.
 */
public class EntitlerAccountStateChecker implements ApplicationOnCreateListener, TaskExecutor {

    private static final Logger logger = LoggerFactory.getLogger(EntitlerAccountStateChecker.class);

    static final String TASK_TAG = "EntitlerAccountStateChecker.TASK_CHECK_ENTITLEMENT";
    static final long CHECK_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(24);

    private final TaskSchedulerContext taskContext;
    private final TaskInfoFactory taskInfoFactory;
    private final AccountStateSource stateSource;
    private final ProvisioningStateSource provisioningStateSource;
    private final Scheduler scheduler;
    private final EntitlementChecker entitlementChecker;
    private final AccountStateUpdater updater;
    private final SdkVersion sdkVersion;
    private final GroupMembership activated;

    EntitlerAccountStateChecker(TaskSchedulerContext taskContext, TaskInfoFactory taskInfoFactory, AccountStateSource stateSource,
                                ProvisioningStateSource provisioningStateSource, Scheduler scheduler,
                                EntitlementChecker entitlementChecker, AccountStateUpdater updater, SdkVersion sdkVersion,
                                GroupMembership activated) {
        this.taskContext = taskContext;
        this.taskInfoFactory = taskInfoFactory;
        this.stateSource = stateSource;
        this.provisioningStateSource = provisioningStateSource;
        this.scheduler = scheduler;
        this.entitlementChecker = entitlementChecker;
        this.updater = updater;
        this.sdkVersion = sdkVersion;
        this.activated = activated;
    }

    @Override
    public void onCreate() {
        Observable<Boolean> planChanges = provisioningStateSource.observeState()
                .filter(ProvisioningUtils::isSettled)
                .map(state -> state.getCurrentPremiumState() == AccountSettings.AccountType.PRO)
                .distinctUntilChanged()
                .doOnNext(pro -> {
                    if (pro) {
                        onProState(pro);
                    } else {
                        onFreeState(!pro);
                    }
                    scheduleChecks();
                });
        // An account activated after the start is fetched at once: what was fetched before it was
        // not written, as only an activated account's settings are.
        Observable<Boolean> activation = activated.getMembership().skip(1).filter(member -> member);
        Observable.merge(planChanges, activation)
                // A failed fetch, or a fetched state that can't be applied (a 404 yields none), is
                // logged and the checker waits for the next settled plan or activation.
                .switchMap(trigger -> stateSource.observeState()
                        .doOnNext(updater::updateAccountState)
                        .doOnError(throwable -> logger.error("fail during fetching the entitlement", throwable))
                        .onErrorResumeNext(Observable.empty()))
                .subscribeOn(scheduler)
                .subscribe(state -> { }, throwable -> logger.error("entitlement checks stopped", throwable));
    }

    /** Needs a network; after Android R the scheduler is left to pick any. */
    private void scheduleChecks() {
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, TaskFactory.class);
        builder.setRequiredNetworkType(sdkVersion.isAfterR() ? 0 : 1);
        builder.setPersisted(true);
        builder.setPeriodic(CHECK_INTERVAL_MILLIS);
        taskContext.get().scheduleIfNeeded(taskInfoFactory.build(builder));
    }

    /**
     * Fetches the entitlement and applies it; a failed fetch is tried again later.
     */
    @Override
    public TaskResult execute(TaskRequest request) {
        try {
            updater.updateAccountState(stateSource.observeState().toBlocking().single());
            return TaskResult.SUCCESS;
        } catch (RuntimeException e) {
            logger.error("entitlement check failed", e);
            return TaskResult.RESCHEDULE;
        }
    }

    static void onProState(Boolean pro) {
        logger.debug("provisioning settled on the pro plan: {}", pro);
    }

    static void onFreeState(Boolean free) {
        logger.debug("provisioning settled on the free plan: {}", free);
    }

    /**
     * Found by class name when the task is due; hands out the checker of the app graph.
     */
    public static class TaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(AccountStateComponent.class).getAccountStateChecker();
        }
    }
}
