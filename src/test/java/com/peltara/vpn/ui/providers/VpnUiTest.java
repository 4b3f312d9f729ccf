package com.peltara.vpn.ui.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.backup.BackupStatus;
import com.peltara.backup.BackupStatusSource;
import com.peltara.backup.BackupStopReason;
import com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings;
import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationEvent;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class VpnUiTest {

    private final PublishSubject<BackupStatus> statuses = PublishSubject.create();
    private final List<NotificationDescription> shown = new ArrayList<>();
    private BackupStopReason stopReason = BackupStopReason.NONE;
    private boolean forcedUpdatePending;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("backup", Context.MODE_PRIVATE);
        new VpnUi(new BackupStatusSource() {
            @Override
            public Observable<BackupStatus> observeStatus() {
                return statuses;
            }

            @Override
            public BackupStopReason getStopReason() {
                return stopReason;
            }
        }, new OverQuotaNotificationStrings() {
            @Override
            public int getTextId() {
                return android.R.string.cancel;
            }

            @Override
            public int getTitleId() {
                return android.R.string.ok;
            }
        }, app, new NotificationController() {
            @Override
            public Observable<NotificationEvent> events() {
                return Observable.empty();
            }

            @Override
            public void show(NotificationDescription description) {
                shown.add(description);
            }

            @Override
            public void showWithIntents(NotificationDescription description, PendingIntent pendingIntent,
                                        PendingIntent firstPendingDelete) {
            }

            @Override
            public void cancel(String tag) {
            }
        }, preferences, new SettingsRoute(), new ForcedUpdateConfigProvider() {
            @Override
            public Observable<ForcedUpdateConfig> getConfig() {
                return Observable.empty();
            }

            @Override
            public Observable<Boolean> isEnabled() {
                return Observable.just(forcedUpdatePending);
            }
        }, NotificationChannelDescription.builder().setId("backup").setName("Backup").build(),
                new GroupMembership() {
                    @Override
                    public boolean isMember() {
                        return true;
                    }

                    @Override
                    public Observable<Boolean> getMembership() {
                        return Observable.just(true);
                    }
                }, new PendingIntentFactory(app)).onCreate();
    }

    @Test
    public void overQuotaStopIsToldOnceUntilTheBackupRunsAgain() {
        stopReason = BackupStopReason.OVER_QUOTA;
        statuses.onNext(BackupStatus.STOPPED);
        statuses.onNext(BackupStatus.STOPPED);

        assertEquals(1, shown.size());
        assertEquals(app.getString(android.R.string.ok), shown.get(0).getTitle());
        assertEquals(app.getString(android.R.string.cancel), shown.get(0).getContentText());
        assertTrue(shown.get(0).getAutoCancel());

        statuses.onNext(BackupStatus.IN_PROGRESS);
        statuses.onNext(BackupStatus.STOPPED);
        assertEquals(2, shown.size());
    }

    @Test
    public void otherStopsAndStopsDuringAForcedUpdateAreNotTold() {
        statuses.onNext(BackupStatus.STOPPED);
        forcedUpdatePending = true;
        stopReason = BackupStopReason.OVER_QUOTA;
        statuses.onNext(BackupStatus.STOPPED);

        assertEquals(0, shown.size());
    }

    private static class SettingsRoute implements RouteIntents {
        @Override
        public Intent getActivationIntent() {
            return new Intent();
        }

        @Override
        public Intent getSettingsIntent() {
            return new Intent();
        }

        @Override
        public Intent getDefaultIntent() {
            return new Intent();
        }

        @Override
        public Intent getOnboardingIntent() {
            return new Intent();
        }

        @Override
        public Intent getMyDeviceIntent() {
            return new Intent();
        }

        @Override
        public Intent getRegistrationIntent() {
            return new Intent();
        }
    }
}
