/*
 * ViewPager adapter over a list of Page objects that also listens for page changes.
 * instantiateItem initializes a page and marks it created. A page is activated only when it is
 * both created and at currentPosition, whether it is selected first or created first.
 * onPageSelected deactivates the previously selected page, and destroyItem undoes both the active
 * and created states.
 */
package com.peltara.plugin.ui.common.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PageAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private final Context context;
    private List<Page> items;
    private Set<Page> createdItems;
    private Set<Page> activeItems;
    private int currentPosition;

    public PageAdapter(Context context) {
        this.context = context;
        currentPosition = 0;
        items = new ArrayList<>();
        createdItems = new HashSet<>();
        activeItems = new HashSet<>();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The Page object itself is the ViewPager key; it matches a view only when its getView
        // returns that exact instance.
        return (o != null ? ((Page) o).getView() : null) == view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A page that is no longer in the list maps to POSITION_NONE, which makes ViewPager remove
        // it; any other page reports its current index.
        int position = items.indexOf(object);
        if (position == -1) {
            position = POSITION_NONE;
        }
        return position;
    }

    /**
     * Replaces the contents in place, so the list returned by getItems stays the same object; the
     * created and active sets are cleared only through destroyItem.
     */
    public void setItems(List<Page> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public List<Page> getItems() {
        return items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Page page = items.get(position);
        page.initialize(context);
        createdItems.add(page);
        // Covers a page created after it was selected, for example position 0 on first layout,
        // where no onPageSelected call activates it.
        if (currentPosition == position) {
            activatePage(page);
        }
        container.addView(page.getView());

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Page item = (Page) object;
        // Deactivation runs before destroy, so a page is never destroyed while it is still active.
        if (activeItems.contains(item)) {
            deactivatePage(item);
        }
        if (createdItems.contains(item)) {
            item.destroy();
            createdItems.remove(item);
        }
        container.removeView(item.getView());
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check protects against a shrunken list: with currentPosition 3 after setItems
        // of two pages, deactivation is skipped.
        if (currentPosition < items.size() && activeItems.contains(items.get(currentPosition))) {
            deactivatePage(items.get(currentPosition));
        }
        currentPosition = position;
        // A page selected before it is instantiated stays inactive until instantiateItem finds it
        // at currentPosition.
        if (position < items.size() && createdItems.contains(items.get(position))) {
            activatePage(items.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved from the page's string resource id on each call.
        return context.getString(items.get(position).getTitleResId());
    }

    private void activatePage(Page page) {
        page.activate();
        activeItems.add(page);
    }

    private void deactivatePage(Page page) {
        page.deactivate();
        activeItems.remove(page);
    }
}
