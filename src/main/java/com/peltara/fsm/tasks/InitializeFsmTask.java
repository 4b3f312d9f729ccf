/*
 * Task that passes its MonitorRule list to FsmRunner.initialize when run; if that throws anything,
 * it logs the failure and resets the runner. Equality requires the same runtime class, equal
 * runners and equal lists, or both lists null. hashCode mixes the runner's hash with the list's.
 */
package com.peltara.fsm.tasks;

import com.peltara.fsm.core.FsmRunner;
import com.peltara.fsm.core.MonitorRule;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

public class InitializeFsmTask extends FsmTask {

    private static final Logger LOG = LoggerFactory.getLogger(InitializeFsmTask.class);

    private final List<MonitorRule> paths;

    public InitializeFsmTask(FsmRunner fsm, List<MonitorRule> paths) {
        super(fsm);
        this.paths = paths;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof InitializeFsmTask)) {
            return false;
        }

        InitializeFsmTask task = (InitializeFsmTask) object;
        boolean firstNull = paths == null;
        boolean secondNull = task.paths == null;
        // True when both lists are null or both are non-null; it decides the result only in the
        // branch where at least one is null.
        boolean data = firstNull == secondNull;

        // Besides comparing runners, this rejects subclass instances through FsmTask's getClass
        // check.
        boolean superBoolean = super.equals(object);

        if (firstNull || secondNull) {
            return data && superBoolean;
        } else {
            // The size and every element, in order, are compared.
            return superBoolean
                    && task.paths.size() == paths.size()
                    && task.paths.equals(paths);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        if (paths != null) {
            // Same elements and size that equals uses, so equal tasks get equal hashes.
            result = 31 * result + paths.hashCode();
            // Example: a runner hash of 3, a list hash of 50 and three elements give 31 * 3 + 50 +
            // 3 = 146.
            result += paths.size();
        }
        return result;
    }

    @Override
    public void run() {
        try {
            // The list is passed on as stored, null included.
            fsm.initialize(paths);
        } catch (Throwable t) {
            LOG.error("Could not initialize FSM", t);
            // reset runs only after initialize has failed; if reset itself throws, that exception
            // leaves run(), because it is outside the try.
            fsm.reset();
        }
    }
}
