package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Connects a social network account to monitoring. Its members are injected by SocialNetworksConnectComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class SocialNetworksConnectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(SocialNetworksConnectComponent.Builder.class)
                .module(new SocialNetworksConnectModule(this))
                .build().inject(this);
    }
}
