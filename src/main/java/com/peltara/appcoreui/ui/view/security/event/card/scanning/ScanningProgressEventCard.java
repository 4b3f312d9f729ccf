package com.peltara.appcoreui.ui.view.security.event.card.scanning;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltara.appcoreui.ui.view.security.event.EventCardComponent;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult.ScanCountsView;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult.ScanResultPresenter;

/**
 * The card shown while a scan runs: how many of the items scanned so far are safe.
 */
public class ScanningProgressEventCard implements ThreatCardBinder, ScanCountsView {

    ScanResultPresenter presenter;

    private final Activity activity;
    private TextView counts;

    public ScanningProgressEventCard(Activity activity, EventCardComponent component) {
        this.activity = activity;
        component.scanningProgressCard(new ScanningProgressEventCardModule(this)).injectCard(this);
    }

    @Override
    public void bindTo(ViewGroup container) {
        counts = new TextView(activity);
        container.addView(counts);
        presenter.start();
    }

    @Override
    public void updateCounts(int safeCount, int totalCount) {
        if (counts != null) {
            counts.setText(safeCount + " / " + totalCount);
        }
    }
}
