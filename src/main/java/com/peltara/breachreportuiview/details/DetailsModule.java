package com.peltara.breachreportuiview.details;

import com.peltara.R;
import com.peltara.screens.breach.BreachReportView;
import com.peltara.screens.breach.ImageSize;

/**
 * Module of BreachReportDetailsActivity's injection graph; built with the screen it serves, which is the presenter's
 * view. Vendor logos are resized to the screen's logo size.
 */
public class DetailsModule {
    private final BreachReportDetailsActivity target;

    public DetailsModule(BreachReportDetailsActivity target) {
        this.target = target;
    }

    public BreachReportView provideView() {
        return target;
    }

    public ImageSize provideImageSize() {
        int size = target.getResources().getDimensionPixelSize(R.dimen.breach_report_logo_size);
        return new ImageSize() {
            @Override
            public int getWidth() {
                return size;
            }

            @Override
            public int getHeight() {
                return size;
            }
        };
    }
}
