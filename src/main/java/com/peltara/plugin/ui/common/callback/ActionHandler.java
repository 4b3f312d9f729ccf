/*
 * Callback interface with one no-argument, no-result method, execute().
 */
package com.peltara.plugin.ui.common.callback;

public interface ActionHandler {
    void execute();
}
