/*
 * Supplies objects derived from one HelpActivity: the activity itself, a LeafStack over its page
 * content container, a ComponentBindings built from a class-to-builder map, and a HelpLeaf wired
 * to those bindings.
 */
package com.peltara.plugin.ui.attcommon.internal.help;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.attsn.ui.ViewIds;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;

import javax.inject.Provider;

import java.util.Map;

public class HelpModule {
    private final HelpActivity activity;

    HelpModule(HelpActivity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }

    LeafStack createContainer() {
        // findViewById runs at this moment, so the activity's content must already hold that
        // container; otherwise null reaches LeafStack.
        return new LeafStack(activity, (ViewGroup) activity.findViewById(ViewIds.main_container_page_content));
    }

    ComponentBindings createRouter(Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
        return ComponentBindings.create(map);
    }

    HelpLeaf createLeaf(ComponentBindings router) {
        return new HelpLeaf(router);
    }
}
