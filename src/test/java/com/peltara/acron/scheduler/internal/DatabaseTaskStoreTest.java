package com.peltara.acron.scheduler.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltara.acron.scheduler.task.TaskInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain application: the app's own start would open the same task database beside the test.
@Config(application = Application.class)
public class DatabaseTaskStoreTest {
    private DatabaseTaskStore store;

    @Before
    public void setUp() {
        store = new DatabaseTaskStore(new DaoProvider(
                new DaoProvider.TaskDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()));
    }

    @Test
    public void failuresCountUpUntilASuccessResetsThem() throws Exception {
        store.insertTask(new TaskInfo.Builder("sync", Object.class).setPeriodic(60_000L).build());

        store.createStatus("sync", false);
        TaskStatusRecord status = store.createStatus("sync", false);
        assertEquals(2, status.getFailureCount());
        assertEquals(2, status.getExecutionCount());

        assertEquals(0, store.createStatus("sync", true).getFailureCount());
    }

    @Test
    public void storedTaskReadsBackUntilItIsDeleted() throws Exception {
        TaskInfo task = new TaskInfo.Builder("once", Object.class).setDelay(5_000L).build();
        store.insertTask(task);
        assertTrue(JobInfoFactory.isSameTask(task, store.getTasks().get("once")));

        store.deleteStatus(task.getId());
        assertTrue(store.getTasks().isEmpty());
    }
}
