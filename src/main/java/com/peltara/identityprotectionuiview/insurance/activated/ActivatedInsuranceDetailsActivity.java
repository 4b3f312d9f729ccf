package com.peltara.identityprotectionuiview.insurance.activated;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Details of the identity theft insurance of an activated account. Its members are injected by ActivatedInsuranceDetailsComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class ActivatedInsuranceDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(ActivatedInsuranceDetailsComponent.Builder.class)
                .module(new ActivatedInsuranceDetailsModule(this))
                .build().inject(this);
    }
}
