package com.peltara.appcoreui.ui.view.security;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageModule;
import com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageView;
import com.peltara.feature.ui.threatinfo.view.SecurityLeafView;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.plugin.ui.common.pager.PageAdapter;
import com.peltara.plugin.ui.common.pager.PagerItem;
import com.peltara.plugin.ui.common.pager.ViewPager;
import com.peltara.threatinfo.ui.SecurityRoute;
import com.peltara.threatinfo.ui.SecurityRoutePresenter;
import com.peltara.threatinfo.ui.SecurityRouteStore;
import com.peltara.threatinfo.ui.SecurityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The security screen shown from the dashboard: a pager of its pages (the apps page first).
 * While it is shown, its route presenter follows the security routes of the intents the screen
 * gets: the leaf's pages that name a route are its routes, and it shows the page of a route.
 */
public class SecurityLeaf implements Leaf, FeatureHandle, SecurityLeafView, SecurityRouter, SecurityRouteStore {

    Activity activity;
    SecurityRoutePresenter coordinator;

    private final SecurityComponent component;
    private final List<Page> pages = new ArrayList<>();
    private boolean injected;
    private ViewPager pager;
    private PageAdapter pageAdapter;
    private SecurityRoute[] routes = new SecurityRoute[0];

    public SecurityLeaf(LeafComponentBuilder leafComponentBuilder) {
        this.component = leafComponentBuilder.leafPageModule(new SecurityLeafModule(this)).build();
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        if (!injected) {
            component.injectLeaf(this);
            injected = true;
        }
        if (pager == null) {
            AppsPageView appsPage = new AppsPageView(activity);
            component.createAppsPageComponent(new AppsPageModule(appsPage)).inject(appsPage);
            pages.add(appsPage);
            pager = new ViewPager(context);
            pageAdapter = new PageAdapter(context);
            pager.setAdapter(pageAdapter);
            pager.addOnPageChangeListener(pageAdapter);
        }
        pageAdapter.setItems(pages);
        container.addView(pager);
        coordinator.start();
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        coordinator.stop();
        pageAdapter.setItems(Collections.<Page>emptyList());
        container.removeView(pager);
        return false;
    }

    @Override
    public View getView() {
        return pager;
    }

    @Override
    public Context getPageContext() {
        return activity;
    }

    public List<PagerItem> getPagerItems() {
        List<PagerItem> items = new ArrayList<>();
        for (Page page : pages) {
            if (page instanceof PagerItem) {
                items.add((PagerItem) page);
            }
        }
        return items;
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @Override
    public Observable<SecurityRoute[]> routes() {
        List<SecurityRoute> named = new ArrayList<>();
        for (Page page : pages) {
            if (page instanceof SecurityRoute) {
                named.add((SecurityRoute) page);
            }
        }
        return Observable.just(named.toArray(new SecurityRoute[0]));
    }

    @Override
    public void setRoutes(SecurityRoute[] routes) {
        this.routes = routes;
    }

    @Override
    public void navigateTo(int index) {
        if (index < routes.length) {
            pager.setCurrentItem(pages.indexOf(routes[index]));
        }
    }

    @Override
    public void reset() {
        pager.setCurrentItem(0);
    }
}
