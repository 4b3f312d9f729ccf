package com.peltara.plugin.ui.safebrowsing.internal.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.safebrowsing.ui.SafeBrowsingPresenterFactory;

/**
 * Explains that web protection needs the VPN always on (and private DNS off), with the
 * recommendation where the device supports it.
 */
public class AlwaysOnVpnInfoActivity extends Activity implements SafeBrowsingInfoView {

    AlwaysOnVpnInfoPresenter presenter;

    private TextView title;
    private TextView description;
    private TextView recommendation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(SafeBrowsingPresenterFactory.class)
                .createInfoPresenter(new InfoModule(this))
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        description = new TextView(this);
        recommendation = new TextView(this);
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> finish());
        layout.addView(title);
        layout.addView(description);
        layout.addView(recommendation);
        layout.addView(close);
        setContentView(layout);
        presenter.show();
    }

    @Override
    public void showTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showDescriptionAndRecommendation(String descriptionText, String recommendationText) {
        description.setText(descriptionText);
        recommendation.setText(recommendationText);
    }
}
