package com.peltara.appcoreui.ui.view.security;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.peltara.feature.ui.threatinfo.view.SecurityLeafView;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.threatinfo.ui.SecurityRoutePresenter;

/**
 * The security screen shown from the dashboard. While it is shown, its route presenter follows
 * the security routes of the intents the screen gets.
 */
public class SecurityLeaf implements Leaf, FeatureHandle, SecurityLeafView {

    Activity activity;
    SecurityRoutePresenter coordinator;

    private final SecurityComponent component;
    private boolean injected;
    private View view;

    public SecurityLeaf(LeafComponentBuilder leafComponentBuilder) {
        this.component = leafComponentBuilder.leafPageModule(new SecurityLeafModule(this)).build();
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        if (!injected) {
            component.injectLeaf(this);
            injected = true;
        }
        if (view == null) {
            view = new FrameLayout(context);
        }
        container.addView(view);
        coordinator.start();
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        coordinator.stop();
        container.removeView(view);
        return false;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Context getPageContext() {
        return activity;
    }

    SecurityComponent getComponent() {
        return component;
    }
}
