package com.peltara.identityprotectionuiview.monitoring.learnmore;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Learn-more list of identity monitoring. Its members are injected by MonitoringLearnMoreComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class MonitoringLearnMoreActivity extends AppCompatActivity {

    /**
     * The graph the screen's list view holders are built from.
     */
    public interface MonitoringLearnMoreActivityComponent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(MonitoringLearnMoreComponent.Builder.class)
                .module(new MonitoringLearnMoreModule(this))
                .build().inject(this);
    }
}
