package com.peltara.plugin.ui.common.carousel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A carousel page with an icon, a title and a description. The description shows its first lines
 * only; tapping the page expands it to full length and tapping again collapses it.
 */
public class ExpandableCarouselPage implements CarouselPage {
    static final int COLLAPSED_LINES = 3;

    private final Context context;
    private final int titleRes;
    private final int descriptionRes;
    private final int iconRes;
    private View view;
    private boolean expanded;

    public ExpandableCarouselPage(Context context, int titleRes, int descriptionRes, int iconRes) {
        this.context = context;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }

    @Override
    public View instantiate(ViewGroup container) {
        if (view == null) {
            view = createView();
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroy(ViewGroup container) {
        container.removeView(view);
    }

    private View createView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        TextView title = new TextView(context);
        title.setText(titleRes);
        final TextView description = new TextView(context);
        description.setText(descriptionRes);
        description.setMaxLines(COLLAPSED_LINES);
        layout.addView(icon);
        layout.addView(title);
        layout.addView(description);
        layout.setOnClickListener(v -> {
            expanded = !expanded;
            description.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
        return layout;
    }
}
