/*
 * Shows the social networks learn-more screen. onCreate sets the layout, injects a ScanService
 * through the common UI component, and then configures a close-style toolbar. Selecting any menu
 * item runs the service and closes the screen.
 */
package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peltara.components.Components;
import com.peltara.detection.service.ScanNotifier;
import com.peltara.detection.service.ScanService;
import com.peltara.resources.DrawableResources;
import com.peltara.resources.IdResources;
import com.peltara.resources.LayoutResources;

import javax.inject.Inject;

public class SocialNetworksLearnMoreActivity extends AppCompatActivity implements ScanNotifier {

    @Inject ScanService presenter;

    /**
     * Runs after setContentView so the toolbar id resolves; if no action bar results, the null
     * check skips the home-button and close-icon setup.
     */
    private void setUpToolbar() {
        setSupportActionBar((Toolbar) findViewById(IdResources.ip_social_networks_learn_more_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableResources.ic_close);
        }
    }

    /**
     * Fills presenter from a component built with a module holding this activity; must run before
     * any menu selection reaches onOptionsItemSelected.
     */
    private void setUpInjection() {
        SocialNetworksLearnMoreComponent component = Components.getComponent(com.peltara.plugin.ui.common.CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(SocialNetworksLearnMoreComponent.Builder.class)
                .module(new SocialNetworksLearnMoreModule(this))
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.ip_social_networks_learn_more);

        setUpInjection();
        setUpToolbar();
    }

    /**
     * Treats every item the same, including the close icon, and returns true to report the
     * selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.run();
        finish();
        return true;
    }
}
