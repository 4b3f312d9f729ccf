package com.peltara.identityprotectionuiview.monitoring.learnmore;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Details of one identity monitoring learn-more topic. Its members are injected by MonitoringLearnMoreDetailsComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class MonitoringLearnMoreDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(MonitoringLearnMoreDetailsComponent.Builder.class)
                .module(new MonitoringLearnMoreDetailsModule(this))
                .build().inject(this);
    }
}
