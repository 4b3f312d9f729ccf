package com.peltara.appcoreui.ui.view.premiumplus.discount;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The trial or discount offer for the plan the intent names (extras plan_name and isDiscount).
 */
public class TrialOrOrDiscountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrialOrDiscountComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(TrialOrDiscountComponent.Builder.class);
        builder.module(new TrialOrDiscountModule(this));
        builder.build().inject(this);
    }
}
