package com.peltara.appcoreui.ui.view.main.security.welcomeview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.banner.ui.BannerView;
import com.peltara.component.ComponentBindings;
import com.peltara.feature.ui.dashboard.banner.welcome.BannerPresenter;

/**
 * The welcome banner of the dashboard: a title and a button.
 */
public class DashboardWelcomeView extends LinearLayout implements BannerView {

    BannerPresenter presenter;

    private final TextView title;
    private final Button button;

    public DashboardWelcomeView(Context context, ComponentBindings bindings) {
        super(context);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        title = new TextView(context);
        addView(title);
        button = new Button(context);
        addView(button);
        DashboardWelcomeViewComponent.Builder builder = bindings.getBuilder(DashboardWelcomeViewComponent.Builder.class);
        builder.setModule(new DashboardWelcomeViewModule(this));
        builder.build().inject(this);
        button.setOnClickListener(v -> presenter.onButtonClicked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    public void setOpacity(float value) {
        setAlpha(value);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    public void hideButton() {
        button.setVisibility(View.GONE);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setButtonText(String text) {
        button.setText(text);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }
}
