package com.peltara.attsb.ui.module;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Combines separately bound drawer items and features into the collections that other code
 * injects.
 */
public class ItemsModule {
    /**
     * <p>
     * if <code>membership.isMember()</code> is <code>true</code>,
     * include <code>item1</code> in the list.
     * if it is false, never include item 1
     * </p>
     * 
     * <p>
     * If any item remains in the list after item1 (which may not exist), 
     * include <code>item2</code>
     * </p>
     * 
     * <p>
     * Add the final 4 items in order
     * </p>
     */
    List<DrawerItem> combineItems(DrawerItem item1, DrawerItem item2, 
            DrawerItem item3, DrawerItem item4, 
            DrawerItem item5, DrawerItem item6, 
            GroupMembership membership){
        // The capacity of 6 is only a sizing hint. The list ends up holding either 4 or 6 entries.
        List<DrawerItem> items = new ArrayList<>(6);
        
        if (membership.isMember()){ items.add( item1 ); }
        // This is true only after item1 was added, so item2 never appears without item1. For
        // example, a non-member gets [item3, item4, item5, item6].
        if (items.size() != 0){ items.add( item2 ); }
        // Arrays.asList accepts nulls, so a null item would be placed in the list unchanged.
        items.addAll(Arrays.asList(item3, item4, item5, item6));
        
        return items;
    }
    
    /**
     * <p>
     * Create a set holding all six items
     * </p>
     */
    Set<Feature> combineActions(Feature item1, Feature item2, 
            Feature item3, Feature item4, 
            Feature item5, Feature item6){
        // HashSet drops any item equal to one already added, so the set may hold fewer than six.
        // Iteration order does not follow the argument order.
        Set<Feature> items = new HashSet<>(6);
        items.addAll(Arrays.asList(item1, item2, item3, item4));
        items.add(item5);
        items.add(item6);
        return items;
    }

    /**
     * Returns its argument unchanged. The factory still rejects a null.
     */
    FeatureHandle passThroughItem(FeatureHandle item) {
        return item;
    }

}
