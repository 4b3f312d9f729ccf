/*
 * Task that forwards the tag strings of a TagSet to FsmRunner.applySet, and makes no call when
 * those tags are null or empty. It compares TagSets with TagSet.equals and keeps FsmTask's
 * hashCode, which depends only on the runner, so equal tasks still hash alike.
 */
package com.peltara.fsm.tasks;

import com.peltara.fsm.core.FsmRunner;
import com.peltara.fsm.core.TagSet;

import java.util.Set;

public class SetTask extends FsmTask {

    private final TagSet set;

    public SetTask(FsmRunner fsm, TagSet set) {
        super(fsm);
        this.set = set;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SetTask)) {
            return false;
        }
        SetTask task = (SetTask) object;
        boolean data = set == null && task.set == null;
        return super.equals(object) && (data || (task.set != null && task.set.equals(set)));
    }

    @Override
    public void run() {
        // getTags is read when the task executes, so the tags applied are the ones the TagSet
        // returns at that moment.
        Set<String> tags = set.getTags();
        if (tags != null && !tags.isEmpty()) {
            fsm.applySet(tags);
        }
    }
}
