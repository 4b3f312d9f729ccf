package com.peltara.plugin.ui.attsb.internal.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;

import com.att.wifivpn.application.AppComponent;
import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.appcoreui.ui.view.permissions.PermissionsActivity;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.policy.FinishPolicy;
import com.peltara.components.Components;
import com.peltara.plugin.notifications.internal.NotificationClickTracker;
import com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.RegistrationStatus;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Onboarding: a finished onboarding goes straight on, otherwise the anonymous registration runs
 * (or the line is enrolled by hand), and only a MUST_FINISH authentication result ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = app.getSharedPreferences("onboarding_test", Context.MODE_PRIVATE);
    private final List<String> calls = new ArrayList<>();
    private final PublishSubject<Pair<RegistrationStatus, Throwable>> registrationStates = PublishSubject.create();

    private final ErrorStateSource registration = new ErrorStateSource() {
        @Override
        public Observable<Pair<RegistrationStatus, Throwable>> errors() {
            return registrationStates;
        }

        @Override
        public void retry() {
            calls.add("retry");
        }

        @Override
        public void dismiss() {
            calls.add("dismiss");
        }
    };

    private final OnboardingView view = new OnboardingView() {
        public void showSuccess() { calls.add("showSuccess"); }
        public void showError(String title) { calls.add("showError " + title); }
        public void showSnapEnrollment() { calls.add("showSnapEnrollment"); }
        public void showProgress() { calls.add("showProgress"); }
        public void dismiss() { calls.add("dismiss view"); }
        public void navigateNext() { calls.add("navigateNext"); }
        public void hideProgress() { calls.add("hideProgress"); }
        public void showRetry() { calls.add("showRetry"); }
        public void showMessage(String message) { calls.add("showMessage " + message); }
    };

    private OnboardingPresenter presenter(boolean registrationEnabled) {
        Analytics analytics = Components.getComponent(AppComponent.class).getAnalytics();
        return new OnboardingPresenter(view, preferences, analytics, InvariantGroup.of(registrationEnabled),
                InvariantGroup.of(false), new ErrorCodeFormatter(app), new PrivacyNotice(app),
                Schedulers.immediate(), Schedulers.immediate(), registration, null,
                authType -> authType == VoltePolicy.AuthType.BASIC_ENROLLED
                        ? FinishPolicy.MUST_FINISH : FinishPolicy.MUST_NOT_FINISH,
                new NotificationClickTracker(analytics));
    }

    /**
     * The real screen from the graph: on a fresh install (not activated) the anonymous registration
     * runs instead of the hand enrollment, and nothing replaces the task while onboarding runs.
     * Moving on opens the screen that replaces the task first, so the next screen stays on top of it.
     */
    @Test
    public void onboardingScreenStartsThroughTheGraph() throws Exception {
        OnboardingJobsTest.tokenRefreshed("fcm-1");
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(List.of(), started());

        activity.navigateNext();
        assertEquals(List.of(PermissionsActivity.class.getName(), ProvisioningTermsActivity.class.getName()), started());
    }

    private List<String> started() {
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, intent.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void finishedOnboardingGoesStraightOnAndOthersEnrollByHand() {
        presenter(false).start(new Intent());
        assertEquals(List.of("showSnapEnrollment"), calls);

        calls.clear();
        preferences.edit().putBoolean(OnboardingPresenter.KEY_ONBOARDING_COMPLETED, true).apply();
        presenter(true).start(new Intent());
        assertEquals(List.of("navigateNext"), calls);
    }

    @Test
    public void registrationStatesDriveTheScreen() {
        presenter(true).start(new Intent());
        registrationStates.onNext(Pair.create(RegistrationStatus.IN_PROGRESS, null));
        registrationStates.onNext(Pair.create(RegistrationStatus.ERROR, new IllegalStateException()));
        registrationStates.onNext(Pair.create(RegistrationStatus.FINISHED, null));
        assertEquals(List.of("retry", "showProgress", "hideProgress", "showError Error code: AREGE117", "showRetry",
                "hideProgress", "showSuccess"), calls);
    }

    @Test
    public void onlyAMustFinishAuthenticationResultEndsOnboarding() {
        OnboardingPresenter presenter = presenter(true);
        presenter.onAuthenticationResult(VoltePolicy.AuthType.VOLTE_NOT_ENABLED);
        assertTrue(calls.isEmpty());
        assertFalse(preferences.getBoolean(OnboardingPresenter.KEY_ONBOARDING_COMPLETED, false));

        presenter.onAuthenticationResult(VoltePolicy.AuthType.BASIC_ENROLLED);
        assertEquals(List.of("navigateNext", "dismiss view"), calls);
        assertTrue(preferences.getBoolean(OnboardingPresenter.KEY_ONBOARDING_COMPLETED, false));
    }
}
