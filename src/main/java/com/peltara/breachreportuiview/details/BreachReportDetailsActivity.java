package com.peltara.breachreportuiview.details;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Details of one breach report. Its members are injected by BreachReportDetailsComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class BreachReportDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(BreachReportDetailsComponent.Builder.class)
                .detailsModule(new DetailsModule(this))
                .build().inject(this);
    }
}
