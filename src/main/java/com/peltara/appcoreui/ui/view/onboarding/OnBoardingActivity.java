package com.peltara.appcoreui.ui.view.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The onboarding screen.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBoardingComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(OnBoardingComponent.Builder.class);
        builder.module(new OnBoardingModule(this));
        builder.build().inject(this);
    }
}
