package com.peltara.plugin.ui.safebrowsing.internal.vpnenabled;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.features.ui.safebrowsing.res.SafeBrowsingStrings;
import com.peltara.safebrowsing.ui.SafeBrowsingPresenterFactory;

/**
 * Shown once the VPN that web protection runs through is on; recommends keeping it always on.
 */
public class SafeBrowsingVpnEnabledActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(SafeBrowsingPresenterFactory.class)
                .createVpnPresenter(new VpnEnabledModule(this))
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(SafeBrowsingStrings.sb_education_always_on_vpn_text);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> finish());
        layout.addView(text);
        layout.addView(ok);
        setContentView(layout);
    }
}
