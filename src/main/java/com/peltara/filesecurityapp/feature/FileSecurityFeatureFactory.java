/*
 * Builds a new FileSecurityFeature on every get, pulling the controller, membership source,
 * scheduler and enabled subject from four providers. create only wraps the constructor.
 */
package com.peltara.filesecurityapp.feature;

import com.peltara.app.membership.GroupMembership;
import com.peltara.filesecurity.provider.FileSecurityController;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FileSecurityFeatureFactory implements Factory<FileSecurityFeature> {
    private final Provider<FileSecurityController> securityEngineProvider;

    private final Provider<GroupMembership> pipelineProvider;

    private final Provider<Scheduler> schedulerProvider;

    // Whether the feature publishes into a subject that others read depends on what this provider
    // returns on each call.
    private final Provider<BehaviorSubject<Boolean>> enabledStateProvider;

    public FileSecurityFeatureFactory(
      Provider<FileSecurityController> securityEngineProvider,
      Provider<GroupMembership> pipelineProvider, Provider<Scheduler> schedulerProvider,
      Provider<BehaviorSubject<Boolean>> enabledStateProvider) {
            this.securityEngineProvider = securityEngineProvider;
            this.pipelineProvider = pipelineProvider;
            this.schedulerProvider = schedulerProvider;
            this.enabledStateProvider = enabledStateProvider;
        }

    @Override
public FileSecurityFeature get() {
        // Each provider is called once per get, left to right, and the results go to the
        // constructor in the same order.
        return new FileSecurityFeature(securityEngineProvider.get(), pipelineProvider.get(), schedulerProvider.get(), enabledStateProvider.get());
            }

// Equivalent to calling the constructor with the same four providers.
public static FileSecurityFeatureFactory create(
        Provider<FileSecurityController> securityEngineProvider,
        Provider<GroupMembership> pipelineProvider, Provider<Scheduler> schedulerProvider,
        Provider<BehaviorSubject<Boolean>> enabledStateProvider) {
        return new FileSecurityFeatureFactory(securityEngineProvider, pipelineProvider,
                schedulerProvider, enabledStateProvider);
        }
        }
