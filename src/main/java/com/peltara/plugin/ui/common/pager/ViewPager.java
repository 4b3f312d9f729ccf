package com.peltara.plugin.ui.common.pager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager widget the common pages are shown in, usable from layouts by this name.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
