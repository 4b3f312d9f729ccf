package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * The social networks under monitoring. Its members are injected by SocialNetworksComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class SocialNetworksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(SocialNetworksComponent.Builder.class)
                .module(new SocialNetworksModule(this))
                .build().inject(this);
    }
}
