package com.peltara.appcoreui.ui.view.security.event.card.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.appcoreui.ui.view.security.event.EventCardComponent;
import com.peltara.eventstore.Event;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledHandler;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledView;

import java.util.List;

/**
 * The card of newly installed apps that were scanned: their count, and each app's icon and name.
 */
public class AppInstalledEventCard implements ThreatCardBinder, AppInstalledView {

    AppInstalledHandler handler;

    private final Activity activity;
    private final List<Event> events;
    private TextView count;
    private LinearLayout apps;

    public AppInstalledEventCard(Activity activity, EventCardComponent component, List<Event> events) {
        this.activity = activity;
        this.events = events;
        component.appInstalledCard(new AppInstalledEventCardModule(this)).inject(this);
    }

    public List<Event> getEvents() {
        return events;
    }

    @Override
    public void bindTo(ViewGroup container) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        count = new TextView(activity);
        card.addView(count);
        apps = new LinearLayout(activity);
        apps.setOrientation(LinearLayout.VERTICAL);
        card.addView(apps);
        container.addView(card);
        handler.getName();
    }

    @Override
    public void showScanCount(int scanned) {
        count.setText(String.valueOf(scanned));
    }

    @Override
    public void showAppInfo(Drawable icon, String name) {
        LinearLayout row = new LinearLayout(activity);
        ImageView iconView = new ImageView(activity);
        iconView.setImageDrawable(icon);
        row.addView(iconView);
        TextView nameView = new TextView(activity);
        nameView.setText(name);
        row.addView(nameView);
        apps.addView(row);
    }
}
