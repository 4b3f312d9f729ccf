/*
 * Task that passes one FileEvent to FsmRunner.handleEvent when run.
 */
package com.peltara.fsm.tasks;

import com.peltara.fsm.core.FileEvent;
import com.peltara.fsm.core.FsmRunner;

public class StateTask extends FsmTask {

    private final FileEvent state;

    public StateTask(FsmRunner fsm, FileEvent state) {
        super(fsm);
        this.state = state;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof StateTask)) {
            return false;
        }

        StateTask task = (StateTask) object;

        // Events are compared by reference, not with equals, so two tasks match only when they
        // carry the same FileEvent object.
        return super.equals(object) && task.state == state;
    }

    @Override
    public int hashCode() {
        // Only the event's hash is used; equal tasks hold the same event object and therefore hash
        // alike.
        return state != null ? state.hashCode() : 0;
    }

    @Override
    public void run() {
        fsm.handleEvent(state);
    }
}
