package com.peltara.plugin.ui.common.leaf;

/**
 * A leaf told when its activity resumes.
 */
public interface Resumable {
    void resume();
}
