package com.peltara.breachreportuiview.activated.services;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * The categories of the vendors whose breaches are monitored. Its members are injected by VendorCategoriesComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class VendorCategoriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(VendorCategoriesComponent.Builder.class)
                .vendorCategoriesModule(new VendorCategoriesModule(this))
                .build().inject(this);
    }
}
