package com.peltara.acron.scheduler.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.TaskResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrmTaskStoreTest {

    @Test
    public void scheduledOneShotGetsAnAlarmAndIsRemovedAfterItSucceeds() {
        Application app = RuntimeEnvironment.getApplication();
        OrmTaskStore broker = new OrmTaskStore(
                new DatabaseTaskStore(new DaoProvider(new DaoProvider.TaskDatabaseHelper(app).getWritableDatabase())),
                new LookoutSchedulerDelegate(app),
                new TaskExecutionDispatcher(app, null, null, null),
                new PostExecutionAction.PostExecutionActionFactory());
        TaskInfo task = new TaskInfo.Builder("upload", Object.class).setDelay(60_000L).build();

        assertTrue(broker.scheduleTask(task));
        assertTrue(broker.isScheduled(task));
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());

        broker.onTaskFinished(task, TaskResult.SUCCESS);
        assertTrue(broker.getAllTasks().isEmpty());
    }
}
