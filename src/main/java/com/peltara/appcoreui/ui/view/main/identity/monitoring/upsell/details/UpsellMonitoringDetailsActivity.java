package com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The details of the identity monitoring upsell.
 */
public class UpsellMonitoringDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpsellMonitoringDetailsComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(UpsellMonitoringDetailsComponent.Builder.class);
        builder.setModule(new UpsellMonitoringDetailsModule(this));
        builder.build().inject(this);
    }
}
