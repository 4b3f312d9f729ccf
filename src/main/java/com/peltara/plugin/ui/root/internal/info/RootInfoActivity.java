package com.peltara.plugin.ui.root.internal.info;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.plugin.ui.common.R;
import com.peltara.plugin.ui.root.internal.RootUiComponent;

import rx.subscriptions.CompositeSubscription;

/**
 * Details of the detected root access, with the choice to ignore the warning from now on; the
 * presenter's ignore signal opens the confirm step, and only its confirm button stores the choice.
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
        ignore.setText(R.string.security_root_ignore);
        ignore.setOnClickListener(v -> presenter.onIgnoreAdvisor());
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
        subscriptions.add(presenter.getIgnoreSignal().subscribe(ignored -> confirmIgnore()));
        presenter.trackThreatDetailsScreen();
    }

    private void confirmIgnore() {
        presenter.trackConfirmIgnoreScreen();
        new AlertDialog.Builder(this)
                .setMessage(R.string.security_root_ignore_confirm)
                .setPositiveButton(R.string.security_root_ignore, (dialog, which) -> presenter.onIgnoreConfirmed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> presenter.onCancelIgnore())
                .show();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
