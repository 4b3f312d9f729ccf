package com.peltara.appcoreui.ui.view.security.warning;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.threat.warning.ui.ThreatWarningPresenter;
import com.peltara.threat.warning.ui.ThreatWarningView;

import rx.functions.Action0;

/**
 * The threat warning: the one, two or many threats found, with the action to remove them.
 */
public class SecurityWarningActivity extends AppCompatActivity implements ThreatWarningView {

    ThreatWarningPresenter presenter;

    private TextView header;
    private LinearLayout firstThreat;
    private LinearLayout secondThreat;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private TextView firstTitle;
    private TextView secondTitle;
    private TextView firstDetail;
    private TextView secondDetail;
    private TextView firstAction;
    private TextView secondAction;
    private TextView remainingCount;
    private Button primaryButton;
    private Button moreInfoButton;
    private Button remindLaterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityWarningComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(SecurityWarningComponent.Builder.class);
        builder.setModule(new SecurityWarningModule(this));
        builder.build().inject(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = text(root);
        firstThreat = row(root);
        firstIcon = icon(firstThreat);
        firstTitle = text(firstThreat);
        firstDetail = text(firstThreat);
        firstAction = text(firstThreat);
        secondThreat = row(root);
        secondIcon = icon(secondThreat);
        secondTitle = text(secondThreat);
        secondDetail = text(secondThreat);
        secondAction = text(secondThreat);
        remainingCount = text(root);
        primaryButton = new Button(this);
        root.addView(primaryButton);
        moreInfoButton = new Button(this);
        // The more-info action is the one the several-threats primary button names.
        moreInfoButton.setText(StringIds.security_warning_view_details);
        root.addView(moreInfoButton);
        remindLaterButton = new Button(this);
        remindLaterButton.setText(android.R.string.cancel);
        remindLaterButton.setOnClickListener(v -> presenter.remindMeLater());
        root.addView(remindLaterButton);
        setContentView(root);

        presenter.handleIntent(getIntent());
        presenter.loadThreats();
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        parent.addView(row);
        return row;
    }

    private TextView text(LinearLayout parent) {
        TextView text = new TextView(this);
        parent.addView(text);
        return text;
    }

    private ImageView icon(LinearLayout parent) {
        ImageView icon = new ImageView(this);
        parent.addView(icon);
        return icon;
    }

    private static int visibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        presenter.handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void setSingleThreatVisible(boolean visible) {
        firstThreat.setVisibility(visibility(visible));
    }

    @Override
    public void setTwoThreatsVisible(boolean visible) {
        firstThreat.setVisibility(visibility(visible));
        secondThreat.setVisibility(visibility(visible));
    }

    @Override
    public void setManyThreatsVisible(boolean visible) {
        remainingCount.setVisibility(visibility(visible));
    }

    @Override
    public void setFirstThreatIcon(Drawable drawable) {
        firstIcon.setImageDrawable(drawable);
    }

    @Override
    public void setSecondThreatIcon(Drawable drawable) {
        secondIcon.setImageDrawable(drawable);
    }

    @Override
    public void setHeaderText(String text) {
        header.setText(text);
    }

    @Override
    public void setPrimaryAction(Action0 action) {
        primaryButton.setOnClickListener(v -> action.call());
    }

    @Override
    public void setMoreInfoAction(Action0 action) {
        moreInfoButton.setOnClickListener(v -> action.call());
    }

    @Override
    public void setPrimaryButtonTint(int tint) {
        // The "tint" is the string id of the primary action (remove, update, uninstall, ...).
        primaryButton.setText(tint);
    }

    @Override
    public void setFirstThreatActionText(String text) {
        firstAction.setText(text);
    }

    @Override
    public void setSecondThreatActionText(String text) {
        secondAction.setText(text);
    }

    @Override
    public void setFirstThreatActionVisible(boolean visible) {
        firstAction.setVisibility(visibility(visible));
    }

    @Override
    public void setSecondThreatActionVisible(boolean visible) {
        secondAction.setVisibility(visibility(visible));
    }

    @Override
    public void setRemainingThreatCount(int count) {
        remainingCount.setText(String.valueOf(count));
    }

    @Override
    public void setFirstThreatDetail(String detail) {
        firstDetail.setText(detail);
    }

    @Override
    public void setSecondThreatDetail(String detail) {
        secondDetail.setText(detail);
    }

    @Override
    public void setFirstThreatTitle(String title) {
        firstTitle.setText(title);
    }

    @Override
    public void setSecondThreatTitle(String title) {
        secondTitle.setText(title);
    }
}
