package com.peltara.plugin.ui.attcommon.internal.authentication;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.peltara.attsn.ui.ViewIds;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafFactory;
import com.peltara.plugin.ui.common.leaf.LeafStack;

/**
 * Hosts the authentication leaves in its basic_activity_frame. Launched with the extra
 * "update_auth_data", it reports its result through the completion handler.
 */
public class AuthenticationActivity extends Activity implements AuthenticationView, NavigationHost {

    LeafStack frameLeaf;
    AuthenticationLeafFactory navigator;
    /** Launches the screen that follows authentication. */
    ActivityLauncher eventLogger;
    AuthenticationCompletionHandler completionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(ViewIds.basic_activity_frame);
        setContentView(frame);
        // The frame leaf looks the frame up, so injection comes after setContentView.
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(AuthenticationComponent.Builder.class)
                .module(new AuthenticationModule(this))
                .build()
                .inject(this);
        completionHandler.readUpdateExtra(getIntent());
        frameLeaf.setScreen(navigator.createLeaf());
    }

    @Override
    protected void onResume() {
        super.onResume();
        frameLeaf.resume();
    }

    @Override
    protected void onPause() {
        frameLeaf.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (!frameLeaf.goBack()) {
            completionHandler.cancel();
            super.onBackPressed();
        }
    }

    @Override
    public void showNextStep() {
        if (completionHandler.isAuthDataUpdated()) {
            completionHandler.onResult(true);
        } else {
            eventLogger.launch(this, getIntent().getExtras());
            finish();
        }
    }
}
