package com.peltara.plugin.ui.common.presentation.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.peltara.analytics2.NoAnalytics;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.lifecycle.RegistrationStatus;
import com.peltara.plugin.ui.common.routing.DeepLinkHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Where the launcher goes: a forced update wins; then an unregistered install goes to the
 * onboarding, a registered one not logged in to the authentication, and a logged-in one to the
 * screen of the launch intent's route.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRouteTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final Intent mainScreen = new Intent("main");
    private final List<String> opened = new ArrayList<>();
    private final BehaviorSubject<Presenter.Result> results = BehaviorSubject.create();

    @Test
    public void forcedUpdateWinsOverTheOtherRoutes() {
        start(true, true, true);
        assertEquals("[forced update, finish]", opened.toString());
    }

    @Test
    public void registrationAndLoginDecideTheScreen() {
        start(false, false, true);
        start(false, true, false);
        start(false, true, true);
        assertEquals("[onboarding, finish, authentication, finish, main, finish]", opened.toString());
        assertEquals(Presenter.Event.DONE, results.getValue().getEvent());
        assertEquals(mainScreen, results.getValue().getIntent());
    }

    private void start(boolean forced, boolean registered, boolean loggedIn) {
        new Presenter(activity, view(), Schedulers.immediate(), Schedulers.immediate(), null,
                RuntimeEnvironment.getApplication().getSharedPreferences("launch", 0), new NoAnalytics(), new Intent(),
                Schedulers.immediate(), deepLinks(), null, null, null, () -> false, InvariantGroup.of(registered),
                results, InvariantGroup.of(loggedIn), (a, state) -> opened.add("authentication"), onboarding(),
                () -> opened.add("forced update"), forcedUpdate(forced), Schedulers.immediate(), (a, intent) -> false,
                noErrors(), InvariantGroup.of(false), Observable.just(false), InvariantGroup.of(false),
                Observable.just(true), InvariantGroup.of(false))
                .start(null);
    }

    private NavigationView view() {
        return new NavigationView() {
            @Override public void showLoading() { }
            @Override public void showMessage(String str) { }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void startScreen(Intent intent) {
                opened.add(intent.getAction());
            }
            @Override public void finish() {
                opened.add("finish");
            }
        };
    }

    private LifecycleListener onboarding() {
        return new LifecycleListener() {
            @Override public void onAttachWithState(android.content.Context c, android.os.Bundle b, Integer m) { }
            @Override public void onAttach(android.content.Context context) {
                opened.add("onboarding");
            }
        };
    }

    private DeepLinkHandler deepLinks() {
        return new DeepLinkHandler() {
            @Override public Observable<Intent> getIntentStream() {
                return Observable.just(mainScreen);
            }
            @Override public Boolean canHandle(Intent intent) {
                return true;
            }
            @Override public void reset() { }
        };
    }

    private static ForcedUpdateConfigProvider forcedUpdate(boolean forced) {
        return new ForcedUpdateConfigProvider() {
            @Override public Observable<ForcedUpdateConfig> getConfig() {
                return Observable.empty();
            }
            @Override public Observable<Boolean> isEnabled() {
                return Observable.just(forced);
            }
        };
    }

    private static ErrorStateSource noErrors() {
        return new ErrorStateSource() {
            @Override public Observable<android.util.Pair<RegistrationStatus, Throwable>> errors() {
                return Observable.empty();
            }
            @Override public void retry() { }
            @Override public void dismiss() { }
        };
    }
}
