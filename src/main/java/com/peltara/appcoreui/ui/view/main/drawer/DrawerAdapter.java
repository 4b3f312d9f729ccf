/*
 * RecyclerView adapter for the navigation drawer. setItems replaces the list, each item's type
 * ordinal becomes the view type, and the holder factory builds a holder for that type. Binding
 * wires row clicks back to DrawerPresenter. Holders bind to their item in onBindViewHolder and
 * unbind when detached from the window.
 */
package com.peltara.appcoreui.ui.view.main.drawer;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.main.drawer.viewholder.DrawerItemHolder;
import com.peltara.appcoreui.ui.view.main.drawer.viewholder.DrawerViewHolderFactory;
import com.peltara.plugin.ui.common.home.screen.DrawerPresenter;
import com.peltara.plugin.ui.common.model.DrawerItem;

import java.util.Collections;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DrawerPresenter presenter;
    private DrawerViewHolderFactory viewHolderFactory;

    /**
     * Starts empty, so the list shows zero rows until setItems is first called.
     */
    private List<DrawerItem> items = Collections.emptyList();

    public DrawerAdapter(DrawerPresenter presenter, DrawerViewHolderFactory drawerViewHolderFactory) {
        this.presenter = presenter;
        this.viewHolderFactory = drawerViewHolderFactory;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder turns this ordinal back into the enum with fromIndex, so both must
        // agree on the enum order.
        return items.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DrawerItem item = items.get(position);
        // Add the onClick listener here instead of in the view holder
        holder.itemView.setOnClickListener(v -> presenter.onItemClicked(item));
        // Perform the click on touch up and consume that event
        holder.itemView.setOnTouchListener((v, event) -> {
            // Returning true on ACTION_UP stops the view's own touch handling from firing a second
            // click, so a tap calls onItemClicked once. Every other event returns false and goes
            // to the default handling.
            if (MotionEvent.ACTION_UP == event.getAction()) {
                v.performClick();
                return true;
            }
            return false;
        });
        ((DrawerItemHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(parent, DrawerItem.DrawerItemType.fromIndex(viewType));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((DrawerItemHolder) holder).unbind();
    }

    public void setItems(List<DrawerItem> items) {
        // The list is kept as given, not copied, and notifyDataSetChanged rebinds every visible
        // row.
        this.items = items;
        notifyDataSetChanged();
    }
}
