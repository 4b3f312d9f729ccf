package com.peltara.appcoreui.ui.view.main.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.ui.view.main.legal.LegalDialog;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.about.screen.AboutPresenter;
import com.peltara.plugin.ui.common.about.screen.AboutView;
import com.peltara.plugin.ui.common.about.screen.Navigator;
import com.peltara.plugin.ui.common.home.about.LegalPresenter;
import com.peltara.resources.R;

/**
 * The about screen: the app's version and the links to its terms, privacy policy and legal
 * notices.
 */
public class AboutActivity extends AppCompatActivity implements AboutView, LegalPresenter, Navigator {

    AboutPresenter presenter;

    private AboutComponent component;
    private LinearLayout links;
    private TextView title;
    private ProgressBar progress;
    private Button termsButton;
    private Button privacyButton;
    private Button legalButton;
    private Button reportIssueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(AboutComponent.Builder.class);
        builder.module(new AboutActivityModule(this));
        component = builder.build();
        component.inject(this);

        links = new LinearLayout(this);
        links.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        links.addView(title);
        progress = new ProgressBar(this);
        links.addView(progress);
        termsButton = addButton(R.string.provisioning_terms_terms_button, v -> presenter.onTermsOfServiceClicked());
        privacyButton = addButton(R.string.provisioning_terms_privacy_button, v -> presenter.onPrivacyPolicyClicked());
        legalButton = addButton(R.string.menu_about_legal, v -> showLegal());
        reportIssueButton = addButton(R.string.about_report_issue, v -> presenter.onReportIssueClicked());
        reportIssueButton.setId(R.id.about_report_issue);
        presenter.start();
    }

    private Button addButton(int textResId, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(textResId);
        button.setOnClickListener(listener);
        links.addView(button);
        return button;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    /** Shows the screen's layout with the links below it; the layout takes the height they leave. */
    @Override
    public void setContentView(int id) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(id, root, true);
        root.getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        if (links.getParent() != null) {
            ((LinearLayout) links.getParent()).removeView(links);
        }
        root.addView(links);
        super.setContentView(root);
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        termsButton.setEnabled(enabled);
        privacyButton.setEnabled(enabled);
        legalButton.setEnabled(enabled);
        reportIssueButton.setEnabled(enabled);
    }

    @Override
    public void showTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showPremiumUrl(String url) {
        termsButton.setTag(url);
    }

    @Override
    public void showBasicUrl(String url) {
        termsButton.setTag(url);
    }

    @Override
    public void showFallbackUrl(String url) {
        termsButton.setTag(url);
    }

    @Override
    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLegal() {
        new LegalDialog(component).show();
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
