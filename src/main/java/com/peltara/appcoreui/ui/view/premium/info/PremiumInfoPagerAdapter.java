/*
 * Pager adapter whose pages are PageView objects kept in a list. Instantiating a position adds
 * that page's view to the container and returns the PageView as the key; destroying a position
 * removes the view and dismisses the page.
 */
package com.peltara.appcoreui.ui.view.premium.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.peltara.premium.setup.ui.PageView;

import java.util.ArrayList;
import java.util.List;

public class PremiumInfoPagerAdapter extends PagerAdapter {
    private List<PageView> pages = new ArrayList<>();

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((PageView) obj).getView() == view;
    }

    //Adds the page to the view
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageView pv = pages.get(position);
        container.addView(pv.getView());
        return pv;
    }

    @Override
    public int getItemPosition(Object object) {
        // A page no longer in the list gives -1 from indexOf and is reported as POSITION_NONE, so
        // the pager drops it; a page still at index 2 reports 2.
        int location = this.pages.indexOf(object);
        if (location == -1) {
            location = POSITION_NONE;
        }
        return location;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        PageView pv = (PageView) obj;
        container.removeView(pv.getView());
        pv.dismiss();
    }

}
