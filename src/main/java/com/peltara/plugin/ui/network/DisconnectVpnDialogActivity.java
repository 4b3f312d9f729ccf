package com.peltara.plugin.ui.network;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.R;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogComponent;
import com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogPresenter;
import com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnModule;

import rx.Subscription;

/**
 * Asks the user to turn the VPN off and leave the unsafe network in the settings.
 */
public class DisconnectVpnDialogActivity extends Activity {

    DisconnectVpnDialogPresenter presenter;

    private Subscription result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(DisconnectVpnDialogComponent.Builder.class)
                .module(new DisconnectVpnModule(this))
                .build()
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.security_vpn_warning_title);
        TextView message = new TextView(this);
        message.setText(R.string.security_wifi_disconnect_dialog_instruction_vpn);
        Button settings = new Button(this);
        settings.setText(android.R.string.ok);
        settings.setOnClickListener(v -> presenter.onGoToSettings());
        Button notNow = new Button(this);
        notNow.setText(android.R.string.cancel);
        notNow.setOnClickListener(v -> presenter.onNotNow());
        layout.addView(title);
        layout.addView(message);
        layout.addView(settings);
        layout.addView(notNow);
        setContentView(layout);
        result = presenter.getResult().subscribe(ignored -> finish());
        if (savedInstanceState == null) {
            presenter.trackShown();
        }
    }

    @Override
    protected void onDestroy() {
        result.unsubscribe();
        super.onDestroy();
    }
}
