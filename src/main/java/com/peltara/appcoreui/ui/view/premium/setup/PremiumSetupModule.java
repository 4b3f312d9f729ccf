/*
 * Module that hands out the premium setup activity under three types (Activity, SetupView and
 * SetupNavigator). It also builds a LeafStack over the activity's leaf container and creates a
 * ComponentBindings registry from a builder map.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.premium.setup.model.PremiumSetupPresenter;
import com.peltara.premium.setup.model.SetupView;
import com.peltara.plugin.ui.common.leaf.LeafStack;

import java.util.Map;

public class PremiumSetupModule {

    private final PremiumSetupActivity activity;

    public PremiumSetupModule(final PremiumSetupActivity activity) {
        this.activity = activity;
    }

    /**
     * findViewById returns null until the layout holding that container is set on the activity, so
     * this must run after the content view is in place.
     */
    LeafStack createLeafView() {
        return new LeafStack(activity, (ViewGroup) activity.findViewById(IdResources.premium_setup_leaf_container));
    }

    Activity provideActivity() {
        return activity;
    }

    SetupView provideNavigator() {
        return activity;
    }

    PremiumSetupPresenter.SetupNavigator provideFlow() {
        return activity;
    }

    ComponentBindings provideRegistry(Map<Class<?>, javax.inject.Provider<ComponentBuilder<?>>> builderMap) {
        return ComponentBindings.create(builderMap);
    }
}
