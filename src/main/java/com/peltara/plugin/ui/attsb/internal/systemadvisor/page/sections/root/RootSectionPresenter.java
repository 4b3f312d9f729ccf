package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.Section;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.SectionContent;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.StatusSection;
import com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator;
import com.peltara.rootdetection.feature.RootDetectionFeatureInfo;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionState;
import com.peltara.rootdetection.feature.RootDetectionSubjects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * The root detection section: disabled, analyzing, no root or root detected, with the time of the
 * last check.
 */
class RootSectionPresenter implements Section {

    private static final Logger logger = LoggerFactory.getLogger(RootSectionPresenter.class);

    private final SectionContent content;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final RootDetectionSubjects subjects;
    private final RootDetectionSettings settings;
    private final RootWarningNavigator warningNavigator;
    private final Analytics analytics;
    private final RootStatusSectionBuilder sectionBuilder;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private StatusSection current;

    RootSectionPresenter(SectionContent content, Scheduler ioScheduler, Scheduler mainScheduler,
                         RootDetectionSubjects subjects, RootDetectionSettings settings,
                         RootWarningNavigator warningNavigator, Analytics analytics,
                         RootStatusSectionBuilder sectionBuilder) {
        this.content = content;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.subjects = subjects;
        this.settings = settings;
        this.warningNavigator = warningNavigator;
        this.analytics = analytics;
        this.sectionBuilder = sectionBuilder;
    }

    @Override
    public void start() {
        subscriptions.add(Observable.combineLatest(subjects.getEnabledSubject(), subjects.getInfoSubject(),
                        this::toSection)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::show, throwable -> logger.error("fail during observing root detection", throwable)));
    }

    private StatusSection toSection(Boolean enabled, RootDetectionFeatureInfo info) {
        if (!Boolean.TRUE.equals(enabled)) {
            return sectionBuilder.disabledSection();
        }
        long updateTime = info.getUpdatedDate() != null ? info.getUpdatedDate().getTime() : 0L;
        RootDetectionState state = info.getState();
        if (state == RootDetectionState.DETECTED) {
            return sectionBuilder.rootDetectedSection(updateTime);
        } else if (state == RootDetectionState.ANALYZING) {
            return sectionBuilder.analyzingSection(updateTime);
        }
        return sectionBuilder.noRootSection(updateTime);
    }

    private void show(StatusSection section) {
        current = section;
        content.show(section);
    }

    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void onButtonClicked() {
        if (current == null) {
            return;
        }
        switch (current.getActionType()) {
            case MORE:
                track("More Info");
                warningNavigator.openRootInfo();
                break;
            case ENABLE:
                track("Enable");
                settings.setEnabled(true);
                break;
            default:
                break;
        }
    }

    private void track(String action) {
        analytics.track(AnalyticsEvent.actionEvent()
                .setName("System Advisor Root Section")
                .setAction(action)
                .build());
    }
}
