/*
 * Binds one AuthenticationActivity to several roles: the Activity, the authentication view, the
 * navigation host, the finish action and the owner of the frame leaf stack. It also builds
 * component bindings from a class-to-builder map and reads the divider string from resources.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.component.ComponentBuilder;
import com.peltara.component.ComponentBindings;
import com.peltara.attsn.ui.ViewIds;
import com.peltara.attsn.ui.WifiSecurityStrings;
import com.peltara.plugin.ui.common.leaf.LeafStack;

import javax.inject.Provider;

import java.util.Map;

public class AuthenticationModule {

    private final AuthenticationActivity activity;

    AuthenticationModule(AuthenticationActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return this.activity;
    }

    ComponentBindings provideServiceRegistry(final Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
        return ComponentBindings.create(map);
    }

    AuthenticationView provideAuthenticationView() {
        return activity;
    }

    AuthenticationFinisher provideFinishAction() {
        // Each call returns a new finisher, and every one of them closes the same activity.
        return new AuthenticationFinisher() {
            @Override
            public void call() {
                activity.finish();
            }
        };
    }

    /**
     * Finds the frame container by view id each time this is called, so the activity's layout must
     * already be set. If it is not, findViewById returns null and a null container is passed in.
     */
    LeafStack provideFrameLeaf() {
        return new LeafStack(activity,
                             (ViewGroup) activity.findViewById(ViewIds.basic_activity_frame));
    }

    String provideDivider() {
        return activity.getString(WifiSecurityStrings.ctn_id_divider);
    }

    NavigationHost provideNavigationHost() {
        return activity;
    }
}
