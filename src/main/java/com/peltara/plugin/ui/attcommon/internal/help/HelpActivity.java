package com.peltara.plugin.ui.attcommon.internal.help;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.peltara.attsn.ui.ViewIds;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;

/**
 * Shows the help leaf in the page content container.
 */
public class HelpActivity extends Activity {

    LeafStack container;
    HelpLeaf leaf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(ViewIds.main_container_page_content);
        setContentView(content);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(HelpComponent.Builder.class)
                .module(new HelpModule(this))
                .build()
                .inject(this);
        container.setScreen(leaf);
    }

    @Override
    public void onBackPressed() {
        if (!container.goBack()) {
            super.onBackPressed();
        }
    }
}
