package com.peltara.breachreportuiview.activated.header;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * The services whose breaches are monitored. Its members are injected by BreachServicesHeaderComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class BreachMonitoringServicesListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(BreachServicesHeaderComponent.Builder.class)
                .activityModule(new HeaderActivityModule(this))
                .build().inject(this);
    }
}
