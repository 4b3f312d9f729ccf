package com.peltara.safebrowsing.notify;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing.PausedReason;
import com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao;
import com.peltara.safebrowsingcore.internal.db.SafeBrowsingPausedReasonDetailsDatabaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import metrics.SafeBrowsingPausedReason.SafeBrowsingPausedReasonType;
import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingClientTest {

    /** Room refuses the main thread, so each step runs on its own thread. */
    private static void offMain(Runnable step) throws Throwable {
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                step.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        thread.start();
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    @Test
    public void eachEndedPauseIsCountedWithItsDurationUnderItsReason() throws Throwable {
        Application application = RuntimeEnvironment.getApplication();
        GroupMembership member = new GroupMembership() {
            @Override
            public boolean isMember() {
                return true;
            }

            @Override
            public Observable<Boolean> getMembership() {
                return Observable.just(true);
            }
        };
        SafeBrowsingClient client = new SafeBrowsingClient(Observable::never, application, Schedulers.immediate(), member);

        offMain(() -> client.onReason(PausedReason.NO_PRIVATE_IP));
        offMain(() -> client.onReason(PausedReason.NONE));
        offMain(() -> client.onReason(PausedReason.NO_PRIVATE_IP));
        offMain(() -> client.onReason(PausedReason.INVALID_LINK_PROPERTIES));

        int[] counts = new int[3];
        offMain(() -> {
            PausedReasonDetailsDao dao = SafeBrowsingPausedReasonDetailsDatabaseProvider.Companion
                    .getInstance(application).pausedReasonDetailsDao();
            counts[0] = dao.getCount(SafeBrowsingPausedReasonType.SB_PAUSED_CANNOT_FIND_PRIVATE_IP_ADDRESS);
            counts[1] = dao.getPauseDurations(SafeBrowsingPausedReasonType.SB_PAUSED_CANNOT_FIND_PRIVATE_IP_ADDRESS)
                    .getPausedDurationListInSeconds().size();
            counts[2] = dao.getCount(SafeBrowsingPausedReasonType.SB_PAUSED_INVALID_LINK_PROPERTIES);
        });

        assertEquals(2, counts[0]);
        assertEquals(2, counts[1]);
        assertEquals(0, counts[2]);
    }
}
