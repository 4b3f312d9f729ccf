package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * Details of a web site the protection warned about or blocked: the address, why, when, and
 * what to do; a site that was only warned about can be ignored from now on.
 */
public class SafeBrowsingIssueDetailsActivity extends Activity implements SafeBrowsingIssueDetailsView {

    SafeBrowsingIssueDetailsPresenter presenter;
    SdkVersion util;

    private TextView url;
    private TextView title;
    private TextView detectedTime;
    private TextView urlDescription;
    private TextView recommendation;
    private Button learnMore;
    private Button ignore;
    private Button copy;
    private String fullUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(SafeBrowsingIssueDetailsComponent.Builder.class)
                .setModule(new SafeBrowsingIssueDetailsModule(this))
                .build()
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        url = new TextView(this);
        detectedTime = new TextView(this);
        urlDescription = new TextView(this);
        recommendation = new TextView(this);
        recommendation.setVisibility(View.GONE);
        learnMore = new Button(this);
        learnMore.setText(com.peltara.R.string.dashboard_security_tile_subtext_learn_more);
        learnMore.setOnClickListener(v -> recommendation.setVisibility(View.VISIBLE));
        ignore = new Button(this);
        ignore.setText(android.R.string.cancel);
        ignore.setOnClickListener(v -> presenter.onIgnoreUrl(fullUrl));
        copy = new Button(this);
        copy.setText(android.R.string.copy);
        copy.setOnClickListener(v -> copyUrl());
        layout.addView(title);
        layout.addView(url);
        layout.addView(detectedTime);
        layout.addView(urlDescription);
        layout.addView(learnMore);
        layout.addView(recommendation);
        layout.addView(copy);
        layout.addView(ignore);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
        presenter.onScreenCreate(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        presenter.onNewIntent(intent);
    }

    private void copyUrl() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(fullUrl, fullUrl));
        presenter.trackCopyUrl();
    }

    @Override
    public void setHeader(int headerId) {
        setTitle(headerId);
    }

    @Override
    public void showThreatDetail(String url, int titleId, String detectedTime) {
        showDetail(url, titleId, detectedTime);
    }

    @Override
    public void showIssueDetail(String url, int titleId, String detectedTime) {
        showDetail(url, titleId, detectedTime);
    }

    private void showDetail(String shownUrl, int titleId, String time) {
        title.setText(titleId);
        url.setText(shownUrl);
        detectedTime.setText(time);
    }

    @Override
    public void setThreat(boolean isBlocked) {
        title.setTypeface(null, isBlocked ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    @Override
    public void setSeriousThreat(boolean isSerious) {
        title.setTextColor(isSerious ? android.graphics.Color.RED : url.getCurrentTextColor());
    }

    @Override
    public void setLearnMoreVisible(boolean visible) {
        learnMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIgnoreVisible(boolean visible) {
        ignore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUrlDescription(String url, int urlDescriptionId) {
        urlDescription.setText(getString(urlDescriptionId, url));
    }

    @Override
    public void setRecommendation(int recommendationId) {
        recommendation.setText(recommendationId);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void setUrl(String url) {
        fullUrl = url;
    }

    @Override
    public void setCopyVisible(boolean visible) {
        copy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
