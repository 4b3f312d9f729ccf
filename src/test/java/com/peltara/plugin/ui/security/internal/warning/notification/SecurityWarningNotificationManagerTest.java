package com.peltara.plugin.ui.security.internal.warning.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationEvent;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.warning.ui.ThreatIntents;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The threat warning reminder: "remind me later" leaves a notification naming the threat, opening
 * the warning or the last threat going away removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityWarningNotificationManagerTest {

    private final BehaviorSubject<List<SecurityResource>> threats = BehaviorSubject.create();
    private final List<NotificationDescription> shown = new ArrayList<>();
    private final List<String> cancelled = new ArrayList<>();
    private SecurityWarningNotificationManager manager;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        ThreatRepository repository = new ThreatRepository() {
            @Override
            public Observable<List<SecurityResource>> getThreats(boolean showIgnored) {
                return threats;
            }

            @Override
            public Observable<ThreatDisplayInfo> getThreatInfo(SecurityResource threat) {
                return Observable.empty();
            }
        };
        NotificationController controller = new NotificationController() {
            @Override
            public Observable<NotificationEvent> events() {
                return Observable.never();
            }

            @Override
            public void show(NotificationDescription description) {
                shown.add(description);
            }

            @Override
            public void showWithIntents(NotificationDescription description, PendingIntent pendingIntent,
                    PendingIntent firstPendingDelete) {
                shown.add(description);
            }

            @Override
            public void cancel(String tag) {
                cancelled.add(tag);
            }
        };
        ThreatIntents intents = new ThreatIntents() {
            @Override
            public Intent getIntent() {
                return new Intent();
            }

            @Override
            public PendingIntent getPendingIntent() {
                return null;
            }
        };
        NotificationText text = new TestText();
        SecurityWarningNotification notification = new SecurityWarningNotification(application,
                new SecurityWarningNotificationBuilder(application, text), repository, null,
                NotificationChannelDescription.builder().setId("security").setName("Security")
                        .setDescription("Security").build(),
                intents);
        manager = new SecurityWarningNotificationManager(null, controller, notification, repository, null);
    }

    @Test
    public void remindLaterShowsTheThreatByName() throws Exception {
        SecurityResource threat = new SecurityResource("ab12", "/data/app/bad.apk");
        threat.setDisplayName("Bad App");
        threats.onNext(Collections.singletonList(threat));

        manager.onRemindLater();

        waitFor(() -> shown.size() == 1);
        NotificationDescription description = shown.get(0);
        assertEquals(SecurityWarningNotification.TAG, description.getSubText());
        assertTrue(description.getContentText().startsWith("Bad App"));
    }

    @Test
    public void remindLaterWithoutThreatsShowsNothing() throws Exception {
        threats.onNext(Collections.emptyList());

        manager.onRemindLater();

        Thread.sleep(200);
        assertTrue(shown.isEmpty());
    }

    @Test
    public void openingTheWarningOrLosingTheLastThreatRemovesTheNotification() throws Exception {
        manager.onWarningOpened();
        assertEquals(Collections.singletonList(SecurityWarningNotification.TAG), cancelled);

        manager.onCreate();
        threats.onNext(Collections.emptyList());
        waitFor(() -> cancelled.size() == 2);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static class TestText implements NotificationText {
        @Override public int getTitle() { return android.R.string.dialog_alert_title; }
        @Override public int getText() { return android.R.string.ok; }
        @Override public int getDescription() { return android.R.string.ok; }
        @Override public int getDetectedTitle() { return android.R.string.dialog_alert_title; }
        @Override public int getMultiTitle() { return android.R.string.dialog_alert_title; }
        @Override public int getMultiText() { return android.R.string.ok; }
        @Override public int getMultiThreatsTitle() { return android.R.string.dialog_alert_title; }
        @Override public int getUpdateText() { return android.R.string.ok; }
        @Override public int getUninstallText() { return android.R.string.cancel; }
    }
}
