package com.peltara.appcoreui.ui.view.security.network.info;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;

import rx.Observable;
import rx.Subscription;

/**
 * The current network's security state: its status, when it was seen, and an action on it.
 */
public class NetworkInfoActivity extends AppCompatActivity {

    Observable<ThreatDetectedModel> presenter;

    private TextView status;
    private TextView subtext;
    private Button button;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkInfoComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(NetworkInfoComponent.Builder.class);
        builder.setModule(new NetworkInfoModule(this));
        builder.build().inject(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        root.addView(status);
        subtext = new TextView(this);
        root.addView(subtext);
        button = new Button(this);
        root.addView(button);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        subscription = presenter.subscribe(this::show);
    }

    @Override
    protected void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onStop();
    }

    private void show(ThreatDetectedModel model) {
        status.setText(model.getStatus());
        subtext.setText(model.getSubtext());
        button.setText(model.getButtonText());
        button.setVisibility(model.getButtonText().isEmpty() ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> model.getButtonAction().call());
    }
}
