/*
 * Shows the insurance upsell details screen. onCreate inflates the layout, binds views, injects a
 * ScanResultController through the shared common UI component, sets up a close-style toolbar, and
 * hands the launching intent to that controller. The menu handler sends selections to the same
 * controller.
 */
package com.peltara.identityprotectionuiview.insurance.upsell;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.peltara.components.Components;
import com.peltara.detection.scan.alert.ScanResultController;
import com.peltara.detection.scan.alert.ScanResultState;
import com.peltara.plugin.ui.common.CommonUiComponent;
import com.peltara.resources.DrawableResources;
import com.peltara.resources.IdResources;
import com.peltara.resources.LayoutResources;

import javax.inject.Inject;

public class UpsellInsuranceDetailsActivity extends AppCompatActivity implements ScanResultState {

    TextView mDetailDescription1;
    TextView mDetailDescription2;
    TextView mFeatureList;
    TextView mFooter;
    TextView mDetailTitle;
    TextView mFeatureListTitle;

    @Inject ScanResultController presenter;
    private ActionBar actionBar;

    /**
     * Needs the layout already set, since the toolbar is found by id in the inflated content view;
     * the home/up button is shown with a close icon.
     */
    private void setUpToolbar() {
        setSupportActionBar(findViewById(IdResources.ip_upsell_details_toolbar));
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(DrawableResources.ic_close);
    }

    private void setUpInjection() {
        UpsellInsuranceDetailsComponent component = Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(UpsellInsuranceDetailsComponent.Builder.class)
                .module(new UpsellInsuranceDetailsModule(this))
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.upsell_ip_details_screen);
        ButterKnife.bind(this);

        setUpInjection();
        setUpToolbar();
        presenter.handleIntent(getIntent());
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.run();
        throw null;
    }
}
