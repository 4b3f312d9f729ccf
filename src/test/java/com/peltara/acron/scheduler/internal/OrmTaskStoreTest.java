package com.peltara.acron.scheduler.internal;

import static org.junit.Assert.assertFalse;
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain application: the app's own start would open the same task database beside the test.
@Config(application = Application.class)
public class OrmTaskStoreTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseTaskStore tasks = new DatabaseTaskStore(
            new DaoProvider(new DaoProvider.TaskDatabaseHelper(app).getWritableDatabase()));
    private final OrmTaskStore broker = new OrmTaskStore(tasks, new LookoutSchedulerDelegate(app),
            new TaskExecutionDispatcher(app, null, null, null), new PostExecutionAction.PostExecutionActionFactory());

    @Test
    public void scheduledOneShotGetsAnAlarmAndIsRemovedAfterItSucceeds() {
        TaskInfo task = new TaskInfo.Builder("upload", Object.class).setDelay(60_000L).build();

        assertTrue(broker.scheduleTask(task));
        assertTrue(broker.isScheduled(task));
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());

        broker.onTaskFinished(task, TaskResult.SUCCESS);
        assertTrue(broker.getAllTasks().isEmpty());
    }

    @Test
    public void refreshClearsARunTheLastProcessLeftExecuting() {
        TaskInfo task = new TaskInfo.Builder("sync", Object.class).setPeriodic(3_600_000L).build();
        broker.scheduleTask(task);
        tasks.setExecuting("sync", true);

        broker.refresh();

        assertFalse(broker.getTaskStatusByTag("sync").isExecuting());
    }
}
