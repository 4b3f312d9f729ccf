package com.peltara.idscanuiview.results.safe;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Results of an identity scan that found nothing exposed. It is shown by SafeResultsListener, whose builder is registered with
 * CommonUiComponent.
 */
public class IdScanResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(SafeResultsListener.Factory.class)
                .withModule(new SafeResultsModule(this))
                .build().display(this);
    }
}
