package com.peltara.identityprotectionuiview.monitoring.ssntrace;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * The SSN trace report. Its members are injected by SsnTraceComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class SsnTraceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(SsnTraceComponent.Builder.class)
                .module(new SsnTraceModule(this))
                .build().inject(this);
    }
}
