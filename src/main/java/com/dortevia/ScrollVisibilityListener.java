package com.dortevia;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Logs impressions for configured item positions as the visible range changes. The delegate is
 * always called afterwards, even if the impression work throws.
 */
public class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public RecyclerView.OnScrollListener delegate;
    public RecyclerView.LayoutManager layoutManager;
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * -1 means no range has been seen yet.
     */
    public int lastFirst = -1;
    public int lastLast = -1;
    public int lastItemCount = -1;

    private final HashMap<Integer, HashMap<Integer, Boolean>> visibleMaps = new HashMap<>();

    public ScrollVisibilityListener(RecyclerView.OnScrollListener delegate) {
        this.delegate = delegate;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void reset() {
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        this.scrollState = newState;

        if (delegate != null) {
            delegate.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        try {
            // Kept per view id across calls. An empty map means no configured ids for this view,
            // which skips all work, including hiding the overlay.
            HashMap<Integer, Boolean> visibleMap = getVisibleMap(view.getId());

            if (visibleMap.size() > 0) {
                boolean layoutChanged;
                int first = -1;
                int last = -1;
                int itemCount = -1;

                // Cached on the first scroll, so a layout manager swapped on the view later is not
                // picked up.
                if (layoutManager == null) {
                    layoutManager = view.getLayoutManager();
                }

                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        first = ((LinearLayoutManager) layoutManager).H();
                        last = ((LinearLayoutManager) layoutManager).J();
                        itemCount = layoutManager.e();
                    }

                    // With a non-linear layout manager, first, last and itemCount stay -1, which
                    // equals the initial values, so no impressions are logged.
                    layoutChanged = (lastFirst != first || lastLast != last || itemCount != lastItemCount);

                    // Only act when the visible region has changed
                    if (SdkCore.getInstance().isRunning() && layoutChanged) {
                        // Stored only while the SDK is running, so a change seen while stopped
                        // still counts as new once it runs.
                        lastFirst = first;
                        lastLast = last;
                        lastItemCount = itemCount;

                        for (int i : visibleMap.keySet()) {
                            boolean visible = visibleMap.get(i);

                            // Already marked visible: clear the flag once it leaves the range and
                            // skip this position
                            if (visible) {
                                if (i < first || i > last) {
                                    visibleMap.put(i, false);
                                }
                                continue;
                            }

                            // Log an impression for positions inside the visible range
                            if (i >= first && i <= last) {
                                ViewUtils.logImpression(view);
                                visibleMap.put(i, true);
                            }
                        }
                    }

                }

                // Remove the overlay view
                hideOverlay();
            }
        } catch(Throwable t) {
            // Catches everything so a failure here never breaks the host app's scrolling. The
            // delegate still runs below.
            Logger.log("Recycler scroll error", t);
        }

        if (delegate != null) {
            delegate.onScrolled(view, dx, dy);
        }
    }

    /**
     * Returns the map kept for the view, adding each id configured for the view's resource entry
     * name as false when not yet present. Returns an empty map
     * when the core, store or ids are absent. A view without a resource id makes the name lookup
     * throw, which the caller catches.
     */
    public final HashMap<Integer, Boolean> getVisibleMap(int viewId) {
        HashMap<Integer, Boolean> visibleMap = new HashMap<>();

        SdkCore core = SdkCore.getInstance();
        if (core == null) return visibleMap;

        ConfigStore store = core.getConfigStore();
        if (store == null) return visibleMap;

        String name = core.getContext().getResources().getResourceEntryName(viewId);

        HashSet<Integer> ids = store.getIdsForName(name);
        if (ids == null) return visibleMap;

        if (visibleMaps.containsKey(viewId)) {
            visibleMap = visibleMaps.get(viewId);
        } else {
            visibleMaps.put(viewId, visibleMap);
        }

        for (int i : ids) {
            if (visibleMap.get(i) == null) {
                visibleMap.put(i, false);
            }
        }

        return visibleMap;
    }

    /**
     * Does nothing unless the SDK is connected and running, a root view exists and the overlay is
     * found.
     */
    public final void hideOverlay() {
        SdkCore core = SdkCore.getInstance();
        ViewGroup root = ActivityTracker.getInstance().getRootView();

        if(core != null && core.isConnected() && core.isRunning() && root != null) {

            // Hide Overlay
            View overlay = root.findViewById(ViewIds.overlayId());

            if (overlay == null) return;

            root.removeView(overlay);
        }
    }
}
