package com.peltara.appcoreui.ui.view.security.event.card.scan;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.security.event.EventCardComponent;
import com.peltara.eventstore.Event;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan.ScanPresenter;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan.ScanView;

/**
 * The card of a finished scan: how many apps were scanned and found safe, with up to three of the
 * apps (icon and name).
 */
public class ScanEventCard implements ThreatCardBinder, ScanView {
    private static final int SHOWN_APPS = 3;

    ScanPresenter presenter;

    private final Activity activity;
    private final Event event;
    private TextView scanned;
    private TextView totals;
    private TextView safe;
    private final ImageView[] icons = new ImageView[SHOWN_APPS];
    private final TextView[] names = new TextView[SHOWN_APPS];

    public ScanEventCard(Activity activity, EventCardComponent component, Event event) {
        this.activity = activity;
        this.event = event;
        component.scanCard(new ScanEventCardModule(this)).inject(this);
    }

    public Event getEvent() {
        return event;
    }

    @Override
    public void bindTo(ViewGroup container) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        scanned = new TextView(activity);
        card.addView(scanned);
        totals = new TextView(activity);
        card.addView(totals);
        safe = new TextView(activity);
        card.addView(safe);
        for (int i = 0; i < SHOWN_APPS; i++) {
            LinearLayout row = new LinearLayout(activity);
            icons[i] = new ImageView(activity);
            row.addView(icons[i]);
            names[i] = new TextView(activity);
            row.addView(names[i]);
            card.addView(row);
        }
        container.addView(card);
        presenter.onScanEvent();
        presenter.start();
    }

    @Override
    public void showScanned(int numScanned) {
        scanned.setText(activity.getResources().getQuantityString(
                R.plurals.notification_full_scan_safe_title, numScanned, numScanned));
    }

    @Override
    public void showTotals(int numSafe, int numScanned) {
        totals.setText(activity.getString(R.string.scan_card_safe_of_scanned, numSafe, numScanned));
    }

    @Override
    public void showThreatName(int index, String name) {
        if (index >= 0 && index < SHOWN_APPS) {
            names[index].setText(name);
        }
    }

    /**
     * The safe apps beyond the ones shown by name; none (zero or less, when fewer apps were
     * scanned than there are rows) hides the line.
     */
    @Override
    public void showSafe(int numSafe) {
        safe.setText(activity.getString(R.string.scan_card_more_apps, numSafe));
        safe.setVisibility(numSafe > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showThreatIcon(int index, Drawable icon) {
        if (index >= 0 && index < SHOWN_APPS) {
            icons[index].setImageDrawable(icon);
        }
    }
}
