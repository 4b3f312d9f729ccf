package com.peltara.identityprotectionuiview.monitoring.alert;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Details of one identity monitoring alert. Its members are injected by AlertDetailsComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class AlertDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(AlertDetailsComponent.Builder.class)
                .module(new AlertDetailsModule(this))
                .build().inject(this);
    }
}
