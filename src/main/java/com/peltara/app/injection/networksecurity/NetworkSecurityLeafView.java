/*
 * Network security screen shown as an animated leaf that holds a pager of pages. The constructor
 * builds a dedicated component whose module wraps this object, so the presenter it injects talks
 * back to this same view. The first attach injects the presenter and inflates the layout and
 * pager. Every attach then plays the enter animation and asks the presenter to push its pages,
 * which arrive through setPages. Back clears the pages before playing the exit animation.
 */
package com.peltara.app.injection.networksecurity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltara.di.providers.DrawerStrings;
import com.peltara.di.providers.ResourceIds;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.leaf.animation.AnimatedLeaf;
import com.peltara.plugin.ui.common.leaf.animation.DefaultAnimatedLeaf;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.plugin.ui.common.pager.PageAdapter;
import com.peltara.plugin.ui.common.pager.ViewPager;

import java.util.List;

public class NetworkSecurityLeafView implements Leaf, FeatureHandle, NetworkSecurityView {

    private final NetworkSecurityComponent component;

    NetworkSecurityPresenter presenter;

    private AnimatedLeaf leafView;
    private PageAdapter pagerAdapter;
    private ViewPager pager;

    public NetworkSecurityLeafView(ComponentBindings componentBindings) {
        NetworkSecurityComponent.Builder componentBuilder =
                componentBindings.getBuilder(NetworkSecurityComponent.Builder.class);
        // Passing this makes the module's NetworkSecurityView binding resolve to this instance.
        componentBuilder.setModule(new NetworkSecurityModule(this));

        this.component = componentBuilder.build();
    }

    @Override
    public void attach(ViewGroup container, Context activityContext) {
        // Setup runs only on the first attach; later attaches reuse the same layout, adapter and
        // presenter.
        if (leafView == null) {
            component.inject(this);
            leafView = new DefaultAnimatedLeaf(LayoutInflater
                    .from(activityContext)
                    .inflate(DrawerStrings.leaf_network_security, container, false));
            pagerAdapter = new PageAdapter(activityContext);
            // getView already works here because leafView was assigned just above.
            pager = (ViewPager) getView().findViewById(ResourceIds.pager_network_security);
            pager.setAdapter(pagerAdapter);
            pager.addOnPageChangeListener(pagerAdapter);

        }

        leafView.enter(container, activityContext);
        presenter.updatePages();
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        presenter.clearPages();
        return leafView.exit(container, parentView);
    }

    @Override
    public View getView() {
        // Valid only after the first attach; before it, leafView is null.
        return leafView.getView();
    }

    @Override
    public void setPages(List<Page> pages) {
        pagerAdapter.setItems(pages);
    }
}
