package com.peltara.appcoreui.ui.view.premium.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.peltara.R;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.offer.OfferType;
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;
import com.peltara.ui.res.StringIds;

/**
 * The premium info screen: what premium adds, its pages, and the upgrade that leads to the premium
 * offer.
 */
public class PremiumInfoActivity extends AppCompatActivity implements PremiumInfoNavigator {

    OfferSelectionListener offerSelectionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_info);
        PremiumInfoComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(PremiumInfoComponent.Builder.class);
        builder.viewModule(new PremiumInfoViewModule(this));
        builder.build().inject(this);

        ((ViewPager) findViewById(R.id.premium_info_pager)).setAdapter(new PremiumInfoPagerAdapter());
        findViewById(R.id.premium_info_upgrade_button).setOnClickListener(v -> offerSelectionListener
                .onOfferSelected(getString(StringIds.common_premium), OfferType.PREMIUM_DISCOUNT));
    }
}
