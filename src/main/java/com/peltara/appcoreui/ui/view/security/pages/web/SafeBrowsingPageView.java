package com.peltara.appcoreui.ui.view.security.pages.web;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peltara.common.resources.Strings;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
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
        SafeBrowsingModule module = new SafeBrowsingModule(this);
        builder.setModule(module);
        builder.build().inject(this);
        // The module's education: its title, then the privacy guard and web education pages.
        Activity activity = (Activity) context;
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(module.getSecurityWebEducationTitle(activity));
        pages.addView(title);
        for (CarouselPage page : module.getCarouselPages(activity)) {
            page.instantiate(pages);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(pages);
        view = scroll;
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
