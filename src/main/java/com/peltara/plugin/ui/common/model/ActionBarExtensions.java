/*
 * Model built from a set of ActionBarExtension objects; the nested interface declares no methods.
 */
package com.peltara.plugin.ui.common.model;

import java.util.LinkedList;
import java.util.Set;

public class ActionBarExtensions {
    public interface ActionBarExtension {}

    public ActionBarExtensions(Set<ActionBarExtension> extensions) {
        new LinkedList<>(extensions);
    }
}
