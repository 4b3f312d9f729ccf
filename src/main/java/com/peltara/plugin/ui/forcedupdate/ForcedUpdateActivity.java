package com.peltara.plugin.ui.forcedupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Blocks the app until it is updated: shows the config's title and message and a button that
 * opens the app's Play Store page. Back does not leave the screen.
 */
public class ForcedUpdateActivity extends Activity {
    private static final Logger logger = LoggerFactory.getLogger(ForcedUpdateActivity.class);

    /** Set by ForcedUpdateView.inject. */
    public ForcedUpdateModel model;
    /** Set by ForcedUpdateView.inject. */
    public PlayStoreIntentFactory playStoreIntentFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForcedUpdateUiComponent component = Components.getComponent(ForcedUpdateUiComponent.class);
        ForcedUpdateConfig config = component.forcedUpdateConfigProvider().getConfig().toBlocking().first();
        component.forcedUpdateViewBuilder()
                .setModel(new ForcedUpdateModel(config.getTitle(), config.getMessage()))
                .build()
                .inject(this);
        setContentView(createView());
    }

    private LinearLayout createView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(R.id.forced_update_title);
        title.setText(model.getTitle());
        TextView text = new TextView(this);
        text.setId(R.id.forced_update_text);
        text.setText(model.getMessage());
        Button button = new Button(this);
        button.setId(R.id.forced_update_go_to_playstore_button);
        button.setText(R.string.forced_update_dialog_title);
        button.setOnClickListener(v -> openPlayStore());
        layout.addView(title);
        layout.addView(text);
        layout.addView(button);
        return layout;
    }

    private void openPlayStore() {
        try {
            playStoreIntentFactory.getPlayStorePendingIntent().send();
        } catch (PendingIntent.CanceledException e) {
            logger.warn("[forced update] Play Store intent was cancelled", e);
        }
    }

    @Override
    public void onBackPressed() {
        // The update is required: the screen stays.
        moveTaskToBack(true);
    }
}
