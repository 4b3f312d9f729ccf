package com.peltara.appcoreui.ui.view.security.event.card.threat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.security.event.EventCardComponent;
import com.peltara.eventstore.Event;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatPresenter;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatView;

import rx.functions.Action0;

/**
 * The card of a threat event: what was found, its state, and the action on it.
 */
public class ThreatEventCard implements ThreatCardBinder, ThreatView {

    ThreatPresenter presenter;

    private final Activity activity;
    private final Event event;
    private TextView text;
    private TextView description;
    private Button action;

    public ThreatEventCard(Activity activity, EventCardComponent component, Event event) {
        this.activity = activity;
        this.event = event;
        component.threatCard(new ThreatEventCardModule(this)).inject(this);
    }

    public Event getEvent() {
        return event;
    }

    @Override
    public void bindTo(ViewGroup container) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        text = new TextView(activity);
        card.addView(text);
        description = new TextView(activity);
        card.addView(description);
        action = new Button(activity);
        action.setText(R.string.threat_card_learn_more);
        action.setVisibility(View.GONE);
        card.addView(action);
        container.addView(card);
        presenter.start();
    }

    @Override
    public void setDescription(String status) {
        description.setText(status);
    }

    @Override
    public void showText(int resId, Object... formatArgs) {
        text.setText(activity.getString(resId, formatArgs));
    }

    @Override
    public void showToast(int resId, Object... formatArgs) {
        Toast.makeText(activity, activity.getString(resId, formatArgs), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setAction(Action0 onClick) {
        action.setOnClickListener(v -> onClick.call());
    }

    @Override
    public void setButtonVisible(boolean visible) {
        action.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
