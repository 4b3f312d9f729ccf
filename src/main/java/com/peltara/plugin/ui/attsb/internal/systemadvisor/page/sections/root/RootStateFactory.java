package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.SectionContent;
import com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionSubjects;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RootSectionPresenter on every get(); nothing is cached between calls.
 */
public final class RootStateFactory implements Factory<RootSectionPresenter> {
    private final Provider<SectionContent> sectionProvider;
    private final Provider<rx.Scheduler> summaryProvider;
    private final Provider<rx.Scheduler> detailsProvider;
    private final Provider<RootDetectionSubjects> resourcesProvider;
    private final Provider<RootDetectionSettings> eventProvider;
    private final Provider<RootWarningNavigator> warningProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<RootStatusSectionBuilder> builderProvider;

    public RootStateFactory(Provider<SectionContent> section, Provider<rx.Scheduler> summary, Provider<rx.Scheduler> details, Provider<RootDetectionSubjects> resources, Provider<RootDetectionSettings> event, Provider<RootWarningNavigator> warning, Provider<Analytics> analytics, Provider<RootStatusSectionBuilder> builder) {
        this.sectionProvider = section;
        this.summaryProvider = summary;
        this.detailsProvider = details;
        this.resourcesProvider = resources;
        this.eventProvider = event;
        this.warningProvider = warning;
        this.analyticsProvider = analytics;
        this.builderProvider = builder;
    }

    @Override
    public RootSectionPresenter get() {
        // summaryProvider and detailsProvider have the same type, so only argument position tells
        // them apart. Swapping them still compiles but gives the presenter the wrong one.
        return new RootSectionPresenter(this.sectionProvider.get(), this.summaryProvider.get(), this.detailsProvider.get(), this.resourcesProvider.get(), this.eventProvider.get(), this.warningProvider.get(), this.analyticsProvider.get(), this.builderProvider.get());
    }

    public static RootStateFactory create(Provider<SectionContent> section, Provider<rx.Scheduler> summary, Provider<rx.Scheduler> details, Provider<RootDetectionSubjects> resources, Provider<RootDetectionSettings> event, Provider<RootWarningNavigator> warning, Provider<Analytics> analytics, Provider<RootStatusSectionBuilder> builder) {
        return new RootStateFactory(section, summary, details, resources, event, warning, analytics, builder);
    }
}
