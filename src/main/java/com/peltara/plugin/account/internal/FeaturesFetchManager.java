package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureCache;
import com.peltara.account.features.Refreshable;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.task.scheduler.TaskSchedulerContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * Fetches the account's features and settings from the server on the given scheduler, while the
 * device is in the group that allows it.
 */
public class FeaturesFetchManager implements Refreshable {
    private static final Logger logger = LoggerFactory.getLogger(FeaturesFetchManager.class);

    private final GroupMembership fetchEnabled;
    private final FeatureCache featureStore;
    private final TaskSchedulerContext taskScheduler;
    private final Scheduler scheduler;
    private final SdkVersion sdkVersion;

    public FeaturesFetchManager(GroupMembership fetchEnabled, FeatureCache featureStore, TaskSchedulerContext taskScheduler,
                                Scheduler scheduler, SdkVersion sdkVersion) {
        this.fetchEnabled = fetchEnabled;
        this.featureStore = featureStore;
        this.taskScheduler = taskScheduler;
        this.scheduler = scheduler;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Starts one fetch in the background; a device outside the group fetches nothing.
     */
    @Override
    public void refresh() {
        if (!fetchEnabled.isMember()) {
            logger.debug("features fetch is not enabled");
            return;
        }
        Observable.fromCallable(() -> featureStore.isFeatureSyncEnabled(false))
                .subscribeOn(scheduler)
                .subscribe(done -> logger.debug("features fetched"),
                        throwable -> logger.error("features fetch failed", throwable));
    }

    /**
     * Identity function used by FetchManagerBooleanFunction. It returns its argument unchanged,
     * null included.
     */
    static Boolean passThrough(Boolean passThrough) {
        return passThrough;
    }
}
