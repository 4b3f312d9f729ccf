/*
 * Base for runnable tasks that act on one FsmRunner. Equality and hashing here cover only that
 * runner and the exact runtime class, and subclasses add their own fields on top.
 */
package com.peltara.fsm.tasks;

import com.peltara.fsm.core.FsmRunner;

public abstract class FsmTask implements Runnable {

    protected final FsmRunner fsm;

    public FsmTask(FsmRunner fsm) {
        this.fsm = fsm;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        FsmTask fsmTask = (FsmTask) object;
        // True when both runners are null, or when the first equals the second. The getClass check
        // above means tasks of different subclasses are never equal, even when they share a
        // runner.
        return !(fsm != null ? !fsm.equals(fsmTask.fsm) : fsmTask.fsm != null);
    }

    @Override
    public int hashCode() {
        return fsm != null ? fsm.hashCode() : 0;
    }

}
