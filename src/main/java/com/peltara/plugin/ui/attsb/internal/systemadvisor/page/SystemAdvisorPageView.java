package com.peltara.plugin.ui.attsb.internal.systemadvisor.page;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.plugin.ui.common.R;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.carousel.CarouselPagerAdapter;
import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.plugin.ui.common.pager.ViewPager;

import java.util.Collections;
import java.util.List;

/**
 * The system advisor page: a status title, an education carousel and the container of the
 * advisor's sections.
 */
public class SystemAdvisorPageView implements Page {
    private final SystemAdvisorPageSubcomponent component;

    /** Set by SystemAdvisorPageSubcomponent.inject. */
    public List<CarouselPage> carouselPages = Collections.emptyList();

    private LinearLayout view;

    public SystemAdvisorPageView(SystemAdvisorPageSubcomponent component) {
        this.component = component;
    }

    @Override
    public void initialize(Context context) {
        component.inject(this);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setId(R.id.system_advisor_status_title);
        ViewPager carousel = new ViewPager(context);
        carousel.setId(R.id.system_advisor_expandable_carousel);
        carousel.setAdapter(new CarouselPagerAdapter(carouselPages));
        LinearLayout sections = new LinearLayout(context);
        sections.setId(R.id.system_advisor_sections);
        sections.setOrientation(LinearLayout.VERTICAL);
        view.addView(title);
        view.addView(carousel);
        view.addView(sections);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public int getTitleResId() {
        return R.string.security_encyclopedia_root_access_name;
    }
}
