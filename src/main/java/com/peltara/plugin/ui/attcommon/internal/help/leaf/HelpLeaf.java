package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.peltara.attsn.ui.ViewIds;
import com.peltara.R;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;

/**
 * Shows the help pages in a web view; links the pages open go to the presenter.
 */
public class HelpLeaf implements Leaf, HelpLeafView {

    private final ComponentBindings router;

    Activity activity;
    HelpLeafPresenter presenter;
    ProgressLeaf renderer;
    LeafStack callback;

    private FrameLayout view;
    private WebView webView;

    public HelpLeaf(ComponentBindings router) {
        this.router = router;
    }

    @Override
    public View getView() {
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void attach(ViewGroup container, Context context) {
        if (view == null) {
            router.<HelpLeafComponent.Builder>getBuilder(HelpLeafComponent.Builder.class)
                    .setModule(new HelpLeafModule(this))
                    .build()
                    .inject(this);
            view = new FrameLayout(context);
            view.setId(ViewIds.help_container);
            webView = new WebView(context);
            webView.setId(ViewIds.help_web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    return presenter.handleUri(request.getUrl());
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    presenter.hideLoading();
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    presenter.showError();
                }
            });
            view.addView(webView);
        }
        container.addView(view);
        presenter.start();
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        presenter.stop();
        container.removeView(view);
        return false;
    }

    @Override
    public void showLoading() {
        renderer.show(view, activity);
    }

    @Override
    public void hideLoading() {
        renderer.hide(view, webView);
    }

    @Override
    public void load(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void openUri(Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            showError();
        }
    }

    @Override
    public void showError() {
        Toast.makeText(activity, R.string.provisioning_error_dialog_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(activity, R.string.network_connection_required, Toast.LENGTH_LONG).show();
    }
}
