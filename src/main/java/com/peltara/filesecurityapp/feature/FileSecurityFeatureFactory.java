package com.peltara.filesecurityapp.feature;

import com.peltara.app.membership.GroupMembership;
import com.peltara.filesecurity.provider.FileSecurityController;

import d.c.Factory;

import g.a.Provider;

import k.i_2;
import k.w.a_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FileSecurityFeatureFactory implements Factory<FileSecurityFeature> {
    private final Provider<FileSecurityController> securityEngineProvider;

    private final Provider<GroupMembership> pipelineProvider;

    private final Provider<i_2> schedulerProvider;

    private final Provider<a_2<Boolean>> enabledStateProvider;

    public FileSecurityFeatureFactory(
      Provider<FileSecurityController> securityEngineProvider,
      Provider<GroupMembership> pipelineProvider, Provider<i_2> schedulerProvider,
      Provider<a_2<Boolean>> enabledStateProvider) {
            this.securityEngineProvider = securityEngineProvider;
            this.pipelineProvider = pipelineProvider;
            this.schedulerProvider = schedulerProvider;
            this.enabledStateProvider = enabledStateProvider;
        }

    @Override
public FileSecurityFeature get() {
        // Arguments must follow the constructor order: controller, membership, scheduler, then
        // enabled state.
        return new FileSecurityFeature(securityEngineProvider.get(), pipelineProvider.get(), schedulerProvider.get(), enabledStateProvider.get());
            }

// Static helper with the same effect as calling the constructor directly.
public static FileSecurityFeatureFactory create(
        Provider<FileSecurityController> securityEngineProvider,
        Provider<GroupMembership> pipelineProvider, Provider<i_2> schedulerProvider,
        Provider<a_2<Boolean>> enabledStateProvider) {
        return new FileSecurityFeatureFactory(securityEngineProvider, pipelineProvider,
                schedulerProvider, enabledStateProvider);
        }
        }
