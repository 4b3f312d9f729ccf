package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatEducationComponent;
import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

/**
 * The page of one threat: icon, name, security impact (when asked for) and description.
 */
public class ThreatEncyclopediaItemActivity extends Activity {

    /** Set by ThreatEncyclopediaComponent.inject. */
    public ThreatItem threatItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(ThreatEducationComponent.class).threatEncyclopediaComponentBuilder()
                .module(new ThreatItemModule(this))
                .build()
                .inject(this);
        ThreatModel threat = threatItem.getThreatModel();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(this);
        icon.setImageResource(threat.getDescriptionRes());
        layout.addView(icon);
        layout.addView(text(threat.getTitleRes()));
        if (threatItem.isShowSecurityImpact()) {
            layout.addView(text(threat.getIconRes()));
        }
        layout.addView(text(threat.getColorRes()));
        layout.addView(text(threat.getOrder()));
        setContentView(layout);
        setTitle(threat.getTitleRes());
    }

    private TextView text(int stringRes) {
        TextView view = new TextView(this);
        view.setText(stringRes);
        return view;
    }
}
