package com.peltara.appcoreui.ui.view.premium.setup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.premium.setup.model.PremiumSetupPage;
import com.peltara.premium.setup.model.PremiumSetupPageModel;

/**
 * One page of the premium setup: the page model's title icon and text above the page's own view,
 * and its continue button, if it names one.
 */
public class PremiumSetupLeaf implements PremiumSetupPage, Leaf {
    private final View pageView;
    private final PremiumSetupPageModel config;
    private final PremiumSetupLeafComponent component;
    private boolean injected;
    private LinearLayout view;

    public PremiumSetupLeaf(View pageView, PremiumSetupPageModel config, ComponentBindings bindings) {
        this.pageView = pageView;
        this.config = config;
        PremiumSetupLeafComponent.Builder builder = bindings.getBuilder(PremiumSetupLeafComponent.Builder.class);
        builder.module(new PremiumSetupLeafPresenter(this, config));
        this.component = builder.build();
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        if (!injected) {
            component.inject(this);
            injected = true;
        }
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            ImageView icon = new ImageView(context);
            icon.setImageResource(config.titleIconId());
            view.addView(icon);
            TextView title = new TextView(context);
            title.setText(config.titleTextId());
            view.addView(title);
            if (pageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) pageView.getParent()).removeView(pageView);
            }
            view.addView(pageView);
            if (config.continueButtonTextId() != null) {
                Button next = new Button(context);
                next.setText(config.continueButtonTextId());
                next.setOnClickListener(v -> config.continueButtonClickHandle().onClick());
                view.addView(next);
            }
        }
        container.addView(view);
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        container.removeView(view);
        return false;
    }

    @Override
    public View getView() {
        return view;
    }
}
