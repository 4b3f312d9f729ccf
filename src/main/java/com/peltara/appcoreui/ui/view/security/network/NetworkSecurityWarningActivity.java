package com.peltara.appcoreui.ui.view.security.network;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

/**
 * Warning shown when the network security feature found the current network unsafe: it leads to
 * the Wi-Fi settings to leave the network.
 */
public class NetworkSecurityWarningActivity extends AppCompatActivity {

    NetworkWarningPresenter presenter;

    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkSecurityWarningComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(NetworkSecurityWarningComponent.Builder.class);
        builder.setModule(new NetworkSecurityWarningModule(this));
        builder.build().inject(this);

        dialog = new AlertDialog.Builder(this)
                .setTitle(StringIds.security_wifi_warning_title)
                .setMessage(StringIds.security_network_attack_notification_desc)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    presenter.openWifiSettings();
                    presenter.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> presenter.dismiss())
                .setOnCancelListener(d -> presenter.dismiss())
                .show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
