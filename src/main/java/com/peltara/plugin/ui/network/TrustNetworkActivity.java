package com.peltara.plugin.ui.network;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.R;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.network.trust.dialog.TrustDialogPresenter;
import com.peltara.plugin.ui.network.trust.dialog.TrustNetworkComponent;
import com.peltara.plugin.ui.network.trust.dialog.TrustNetworkModule;

import rx.subscriptions.CompositeSubscription;

/**
 * Asks whether to trust the unsafe network the device is on ("is_vpn_connection" tells whether it
 * is a VPN). Either answer closes the screen once the presenter reports its result.
 */
public class TrustNetworkActivity extends Activity {

    TrustDialogPresenter presenter;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(TrustNetworkComponent.Builder.class)
                .module(new TrustNetworkModule(this))
                .build()
                .inject(this);
        boolean isVpn = getIntent().getBooleanExtra("is_vpn_connection", false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(NetworkResourceIds.ns_trust_dialog_title);
        title.setText(presenter.getTitle(isVpn));
        TextView message = new TextView(this);
        message.setId(NetworkResourceIds.ns_trust_desc);
        message.setText(presenter.getMessage(isVpn));
        Button trust = new Button(this);
        trust.setId(NetworkResourceIds.ns_trust_button);
        trust.setText(R.string.security_wifi_trust_button);
        trust.setOnClickListener(v -> subscriptions.add(presenter.onTrust(isVpn)));
        Button notNow = new Button(this);
        notNow.setId(NetworkResourceIds.ns_not_now_button);
        notNow.setText(R.string.security_wifi_not_now_button);
        notNow.setOnClickListener(v -> presenter.onNotNow(isVpn));
        layout.addView(title);
        layout.addView(message);
        layout.addView(trust);
        layout.addView(notNow);
        setContentView(layout);
        subscriptions.add(presenter.getResult().subscribe(ignored -> finish()));
        if (savedInstanceState == null) {
            presenter.trackShown();
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
