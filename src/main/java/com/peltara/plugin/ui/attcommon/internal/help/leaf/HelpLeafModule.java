package com.peltara.plugin.ui.attcommon.internal.help.leaf;

/**
 * Binds the HelpLeaf being injected as its presenter's view.
 */
public class HelpLeafModule {

    private final HelpLeaf leaf;

    HelpLeafModule(HelpLeaf leaf) {
        this.leaf = leaf;
    }

    HelpLeafView provideLeaf() {
        return leaf;
    }
}
