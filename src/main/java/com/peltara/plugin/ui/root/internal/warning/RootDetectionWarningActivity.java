package com.peltara.plugin.ui.root.internal.warning;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.plugin.ui.common.R;
import com.peltara.plugin.ui.root.internal.RootUiComponent;
import com.peltara.root.status.RootStatusSummary;

import rx.subscriptions.CompositeSubscription;

/**
 * Warns that root access was detected; "more info" opens RootInfoActivity. Closes itself once the
 * warning is dismissed.
 */
public class RootDetectionWarningActivity extends Activity {

    /** Set by RootDetectionWarningActivity_MembersInjector. */
    RootWarningActions presenter;
    /** Set by RootDetectionWarningActivity_MembersInjector. */
    RootStatusSummary util;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(RootUiComponent.class).rootDetectionWarningComponentBuilder()
                .setModule(new RootWarningModule(this))
                .build()
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.security_root_detected);
        final TextView updated = new TextView(this);
        Button moreInfo = new Button(this);
        moreInfo.setText(R.string.security_root_more_info);
        moreInfo.setOnClickListener(v -> presenter.onViewMoreInfo());
        layout.addView(title);
        layout.addView(updated);
        layout.addView(moreInfo);
        setContentView(layout);
        subscriptions.add(util.getUpdatedText().subscribe(updated::setText));
        subscriptions.add(util.observeDismissal().subscribe(ignored -> finish()));
        presenter.trackScreenView();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
