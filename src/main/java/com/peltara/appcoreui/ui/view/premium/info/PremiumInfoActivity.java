package com.peltara.appcoreui.ui.view.premium.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The premium info screen.
 */
public class PremiumInfoActivity extends AppCompatActivity implements PremiumInfoNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumInfoComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(PremiumInfoComponent.Builder.class);
        builder.viewModule(new PremiumInfoViewModule(this));
        builder.build().inject(this);
    }
}
