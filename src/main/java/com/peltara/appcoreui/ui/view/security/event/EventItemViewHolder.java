package com.peltara.appcoreui.ui.view.security.event;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.component.ComponentBindings;
import com.peltara.eventstore.Event;
import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelinePresenter;
import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelineView;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardBinder;

import java.util.List;

/**
 * One entry of the security timeline: its time, a badge, the card of its events, and the
 * previous/next controls, which scroll the timeline to the entry before or after it.
 */
public class EventItemViewHolder extends RecyclerView.ViewHolder implements EventTimelineView {

    EventTimelinePresenter presenter;

    private final EventCardComponent component;
    private final TextView timestamp;
    private final TextView badge;
    private final FrameLayout cardContainer;
    private final Button previous;
    private final Button next;

    public EventItemViewHolder(Context context, ComponentBindings bindings) {
        super(new LinearLayout(context));
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        // One entry a row of the timeline, across its whole width.
        root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        timestamp = new TextView(context);
        root.addView(timestamp);
        badge = new TextView(context);
        badge.setText("!");
        root.addView(badge);
        cardContainer = new FrameLayout(context);
        root.addView(cardContainer);
        previous = new Button(context);
        previous.setText("<");
        root.addView(previous);
        next = new Button(context);
        next.setText(">");
        root.addView(next);
        previous.setOnClickListener(v -> show(getBindingAdapterPosition() - 1));
        next.setOnClickListener(v -> show(getBindingAdapterPosition() + 1));
        EventCardComponent.Builder builder = bindings.getBuilder(EventCardComponent.Builder.class);
        builder.module(new EventCardModule(this));
        component = builder.build();
        component.inject(this);
    }

    /** Shows the entry at the position in the timeline holding this one. */
    private void show(int position) {
        if (itemView.getParent() instanceof RecyclerView && position >= 0) {
            ((RecyclerView) itemView.getParent()).smoothScrollToPosition(position);
        }
    }

    /** The component the cards of this entry are injected from. */
    public EventCardComponent getComponent() {
        return component;
    }

    public void bind(List<Event> events, boolean isPending, int currentIndex, int maxIndex) {
        presenter.showEvents(events, isPending, currentIndex, maxIndex);
    }

    @Override
    public void hideBadge() {
        badge.setVisibility(View.GONE);
    }

    @Override
    public void showBadge() {
        badge.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTimestamp(String formattedTimestamp) {
        timestamp.setText(formattedTimestamp);
        timestamp.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShowNext(boolean show) {
        next.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setShowPrevious(boolean show) {
        previous.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showPendingState() {
        timestamp.setVisibility(View.GONE);
    }

    @Override
    public void setCard(ThreatCardBinder cardBinder) {
        cardContainer.removeAllViews();
        cardBinder.bindTo(cardContainer);
    }
}
