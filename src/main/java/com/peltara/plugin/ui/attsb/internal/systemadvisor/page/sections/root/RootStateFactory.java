/*
 * Builds RootSectionPresenter instances for dependency injection from eight providers: section
 * content, an IO and a main rx scheduler, root-detection subjects and settings, the root warning
 * navigator, analytics and the status section builder. Each get() call asks every provider for a
 * value and passes the values to a new presenter, so this factory caches nothing. Whether
 * dependencies are shared between presenters depends on what each provider returns.
 */
package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.SectionContent;
import com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionSubjects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootStateFactory implements Factory<RootSectionPresenter> {
    /**
     * The fields hold providers rather than values, so each get() resolves its dependencies at the
     * moment it runs.
     */
    private final Provider<SectionContent> sectionProvider;
    private final Provider<rx.Scheduler> ioSchedulerProvider;
    private final Provider<rx.Scheduler> mainSchedulerProvider;
    private final Provider<RootDetectionSubjects> subjectsProvider;
    private final Provider<RootDetectionSettings> settingsProvider;
    private final Provider<RootWarningNavigator> warningProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<RootStatusSectionBuilder> builderProvider;

    /**
     * Only stores the providers without calling them, so no dependency is created until get().
     */
    public RootStateFactory(Provider<SectionContent> section, Provider<rx.Scheduler> ioScheduler, Provider<rx.Scheduler> mainScheduler, Provider<RootDetectionSubjects> subjects, Provider<RootDetectionSettings> settings, Provider<RootWarningNavigator> warning, Provider<Analytics> analytics, Provider<RootStatusSectionBuilder> builder) {
        this.sectionProvider = section;
        this.ioSchedulerProvider = ioScheduler;
        this.mainSchedulerProvider = mainScheduler;
        this.subjectsProvider = subjects;
        this.settingsProvider = settings;
        this.warningProvider = warning;
        this.analyticsProvider = analytics;
        this.builderProvider = builder;
    }

    /**
     * Two calls return two distinct presenter objects.
     */
    @Override
    public RootSectionPresenter get() {
        // ioSchedulerProvider and mainSchedulerProvider have the same type, so only argument position tells
        // them apart. Swapping them still compiles but gives the presenter the wrong one.
        return new RootSectionPresenter(this.sectionProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.subjectsProvider.get(), this.settingsProvider.get(), this.warningProvider.get(), this.analyticsProvider.get(), this.builderProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same eight providers in the
     * same order.
     */
    public static RootStateFactory create(Provider<SectionContent> section, Provider<rx.Scheduler> ioScheduler, Provider<rx.Scheduler> mainScheduler, Provider<RootDetectionSubjects> subjects, Provider<RootDetectionSettings> settings, Provider<RootWarningNavigator> warning, Provider<Analytics> analytics, Provider<RootStatusSectionBuilder> builder) {
        return new RootStateFactory(section, ioScheduler, mainScheduler, subjects, settings, warning, analytics, builder);
    }
}
