/*
 * Task that calls FsmRunner.applyRange with two fixed ints when run. Two tasks are equal when they
 * share the runtime class, the runner and both ints.
 */
package com.peltara.fsm.tasks;

import com.peltara.fsm.core.FsmRunner;

public class IntPairTask extends FsmTask {

    private final int first;
    private final int second;

    public IntPairTask(FsmRunner fsm, int first, int second) {
        super(fsm);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IntPairTask)) {
            return false;
        }

        IntPairTask task = (IntPairTask) object;

        return super.equals(object) && task.first == first && task.second == second;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: a runner hash of 1 with first 2 and second 3 gives 31 * 1 + 2 + 3 = 36. The
        // pair (1, 4) gives the same hash, and equals still tells the two apart.
        result = 31 * result + first;
        result += second;
        return result;
    }

    @Override
    public void run() {
        fsm.applyRange(first, second);
    }
}
