package com.peltara.appcoreui.ui.view.security.pages.web;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.peltara.common.resources.Strings;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.plugin.ui.common.viewlisteners.PositionClickListener;
import com.peltara.plugin.ui.common.viewlisteners.PositionLongClickListener;
import com.peltara.safebrowsing.ui.model.PresenterState;
import com.peltara.uiplugin.security.web.safebrowsing.page.mvp.SafeBrowsingPageScreen;

/**
 * The safe browsing page of the network security pager. Its component is built from the given
 * bindings when the page is first initialized.
 */
public class SafeBrowsingPageView implements Page, SafeBrowsingPageScreen {

    PresenterState presenter;
    int mode;
    int layoutRes;
    PositionLongClickListener binder;
    PositionClickListener adapter;

    private final ComponentBindings componentBindings;
    private View view;
    private boolean active;

    public SafeBrowsingPageView(ComponentBindings componentBindings) {
        this.componentBindings = componentBindings;
    }

    @Override
    public void initialize(Context context) {
        if (view != null) {
            return;
        }
        SafeBrowsingComponent.Builder builder = componentBindings.getBuilder(SafeBrowsingComponent.Builder.class);
        builder.setModule(new SafeBrowsingModule(this));
        builder.build().inject(this);
        view = new FrameLayout(context);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void activate() {
        active = true;
    }

    @Override
    public void deactivate() {
        active = false;
    }

    @Override
    public void destroy() {
        active = false;
        view = null;
    }

    @Override
    public int getTitleResId() {
        return Strings.security_web_safe_browsing;
    }
}
