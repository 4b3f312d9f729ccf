package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecuritySection;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.status.WiFiStatus;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi security screen: a status line, the cards and the sections (VPN, man-in-the-middle
 * monitoring). Its component is built on the first attach.
 */
public class WiFiSecurityLeaf implements Leaf, FeatureHandle, LeafStatus {

    private final ComponentBindings bindings;

    WiFiSecurityLeafPresenter presenter;

    private ScrollView view;
    private TextView statusText;
    private ProgressBar statusProgress;
    private LinearLayout cardContainer;
    private final List<CarouselPage> shownCards = new ArrayList<>();

    public WiFiSecurityLeaf(ComponentBindings bindings) {
        this.bindings = bindings;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        if (view == null) {
            bindings.getBuilder(WiFiSecurityLeafComponent.Builder.class)
                    .withModule(new WiFiSecurityLeafModule(this))
                    .build()
                    .inject(this);
            view = new ScrollView(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            statusText = new TextView(context);
            statusProgress = new ProgressBar(context);
            cardContainer = new LinearLayout(context);
            cardContainer.setOrientation(LinearLayout.VERTICAL);
            content.addView(statusText);
            content.addView(statusProgress);
            content.addView(cardContainer);
            for (Section section : presenter.getSections()) {
                if (section instanceof WiFiSecuritySection) {
                    content.addView(((WiFiSecuritySection) section).createView(content));
                }
            }
            view.addView(content);
        }
        container.addView(view);
        presenter.start();
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        presenter.stop();
        for (CarouselPage card : shownCards) {
            card.destroy(cardContainer);
        }
        shownCards.clear();
        cardContainer.removeAllViews();
        container.removeView(view);
        return false;
    }

    @Override
    public void showStatus(WiFiStatus status) {
        statusProgress.setVisibility(status.isLoading() ? View.VISIBLE : View.GONE);
        statusText.setText(status.getText());
        statusText.setTextColor(statusText.getResources().getColor(status.getTextColor(), null));
        statusText.setBackgroundResource(status.getBackground());
    }

    @Override
    public void showCards(List<CarouselPage> cards) {
        for (CarouselPage card : shownCards) {
            card.destroy(cardContainer);
        }
        shownCards.clear();
        cardContainer.removeAllViews();
        for (CarouselPage card : cards) {
            View cardView = card.instantiate(cardContainer);
            if (cardView.getParent() == null) {
                cardContainer.addView(cardView);
            }
            shownCards.add(card);
        }
    }
}
