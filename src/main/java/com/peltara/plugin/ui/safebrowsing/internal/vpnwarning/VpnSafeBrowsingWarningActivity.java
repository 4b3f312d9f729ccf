package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

import rx.Scheduler;
import rx.Subscription;

/**
 * Warns that a web site is unsafe: block it, or open it anyway when that is allowed. The screen
 * closes once the user has answered.
 */
public class VpnSafeBrowsingWarningActivity extends Activity {

    VpnSafeBrowsingWarningPresenter presenter;
    /** The scheduler the state is shown on. */
    Scheduler scheduler;

    private Subscription state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(VpnSafeBrowsingWarningView.Builder.class)
                .build()
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView url = new TextView(this);
        Button block = new Button(this);
        block.setText(android.R.string.cancel);
        block.setOnClickListener(v -> presenter.blockUrl());
        Button proceed = new Button(this);
        proceed.setText(android.R.string.ok);
        proceed.setOnClickListener(v -> presenter.proceedAnyway());
        layout.addView(url);
        layout.addView(block);
        layout.addView(proceed);
        setContentView(layout);
        presenter.handleIntent(getIntent());
        state = presenter.getState()
                .observeOn(scheduler)
                .subscribe(warning -> {
                    if (warning.isAcknowledged()) {
                        finish();
                        return;
                    }
                    url.setText(warning.getUrl());
                    proceed.setVisibility(warning.isCanProceed() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        state.unsubscribe();
        super.onDestroy();
    }
}
