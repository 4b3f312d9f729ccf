/*
 * Task that hands a list of MonitorRule paths to FsmRunner.addPaths when run, and makes no call
 * when the list is null. Two tasks are equal when they have the same runtime class, equal runners
 * and equal lists, or both lists null. hashCode combines the runner's hash with the list's.
 */
package com.peltara.fsm.tasks;

import com.peltara.fsm.core.FsmRunner;
import com.peltara.fsm.core.MonitorRule;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * This task adds the given paths to the FSM.
 */
public class AddPathsTask extends FsmTask {

    private static final Logger LOG = LoggerFactory.getLogger(AddPathsTask.class);
    private final List<MonitorRule> paths;
    private final String tag;

    public AddPathsTask(FsmRunner fsm, List<MonitorRule> paths) {
        super(fsm);
        this.paths = paths;
        this.tag = null;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AddPathsTask)) {
            return false;
        }

        AddPathsTask task = (AddPathsTask) object;
        boolean firstNull = paths == null;
        boolean secondNull = task.paths == null;
        // True when both lists are null or both are non-null; it is only consulted when at least
        // one of them is null.
        boolean data = firstNull == secondNull;

        // super.equals also checks the exact class, so a subclass instance never equals an
        // AddPathsTask, even though the instanceof test above passes.
        boolean superBoolean = super.equals(object);
        if (firstNull || secondNull) {
            return data && superBoolean;
        } else {
            // The size and all elements of the lists are compared.
            return superBoolean
                && task.paths.size() == paths.size()
                && task.paths.equals(paths);
        }
    }

    @Override
    public int hashCode() {
        // Example: a runner hash of 7, a list hash of 100 and two elements give 31 * 7 + 100 + 2 =
        // 319; a null list leaves the result at 7.
        int result = super.hashCode();
        if (tag != null) {
            result = 31 * result + tag.hashCode();
        } else if (paths != null) {
            // Uses the same elements and the size that equals compares, so equal tasks hash alike.
            result = 31 * result + paths.hashCode();
            result += paths.size();
        }

        return result;
    }

    @Override
    public void run() {
        // Any Throwable, Errors included, is caught and logged, so a failing addPaths never leaves
        // run() and reaches the thread or executor running the task.
        try {
            if (paths != null) {
                fsm.addPaths(paths);
            }
        } catch (Throwable t) {
            LOG.error("Could not add paths to FSM", t);
        }
    }
}
