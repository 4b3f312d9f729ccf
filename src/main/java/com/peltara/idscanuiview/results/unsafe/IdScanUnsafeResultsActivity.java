package com.peltara.idscanuiview.results.unsafe;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Results of an identity scan that found exposed information. It is shown by UnsafeResultsListener, whose builder is registered with
 * CommonUiComponent.
 */
public class IdScanUnsafeResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(UnsafeResultsListener.Factory.class)
                .withModule(new UnsafeResultsModule(this))
                .build().display(this);
    }
}
