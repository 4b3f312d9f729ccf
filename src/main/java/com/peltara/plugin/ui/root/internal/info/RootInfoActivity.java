package com.peltara.plugin.ui.root.internal.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.plugin.ui.common.R;
import com.peltara.plugin.ui.root.internal.RootUiComponent;

import rx.subscriptions.CompositeSubscription;

/**
 * Details of the detected root access, with the choice to ignore the warning from now on.
 */
public class RootInfoActivity extends Activity {

    /** Set by RootInfoComponent.inject. */
    public RootInfoPresenter presenter;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(RootUiComponent.class).rootInfoComponentBuilder()
                .setModule(new RootInfoModule(this))
                .build()
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView threatName = new TextView(this);
        TextView description = new TextView(this);
        description.setText(R.string.security_definitions_root_access_description);
        Button ignore = new Button(this);
        ignore.setText(android.R.string.cancel);
        ignore.setOnClickListener(v -> {
            presenter.onIgnoreAdvisor();
            presenter.trackConfirmIgnoreScreen();
            presenter.onIgnoreConfirmed();
        });
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> presenter.onCloseDetails());
        layout.addView(threatName);
        layout.addView(description);
        layout.addView(ignore);
        layout.addView(close);
        setContentView(layout);
        subscriptions.add(presenter.getThreatName().subscribe(threatName::setText));
        subscriptions.add(presenter.getConfirmSignal().subscribe(ignored -> finish()));
        presenter.trackThreatDetailsScreen();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
