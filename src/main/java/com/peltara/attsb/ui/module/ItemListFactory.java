/*
 * Supplies the drawer item list. On every get() it resolves six DrawerItem providers and a
 * GroupMembership provider, then hands them all to ItemsModule.combineItems. Each get() calls
 * every provider, even when combineItems leaves some items out. The position of each provider
 * matters: the first two items may be dropped depending on membership, while the last four are
 * always kept, in order.
 */
package com.peltara.attsb.ui.module;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class ItemListFactory implements Factory<List<DrawerItem>> {

    /**
     * Swapping item arguments changes which entries depend on membership, because combineItems
     * treats the first two specially.
     */
    public ItemListFactory(ItemsModule itemsModule, Provider<DrawerItem> item1, Provider<DrawerItem> item2, 
            Provider<DrawerItem> item3, Provider<DrawerItem> item4,
            Provider<DrawerItem> item5, Provider<DrawerItem> item6,
            Provider<GroupMembership> membership) {
        this.itemsModule = itemsModule;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.membership = membership;
    }
    
    private final ItemsModule itemsModule;
    
    private final Provider<DrawerItem> item1;
    
    private final Provider<DrawerItem> item2;
    
    private final Provider<DrawerItem> item3;
    
    private final Provider<DrawerItem> item4;
    
    private final Provider<DrawerItem> item5;
    
    private final Provider<DrawerItem> item6;
    
    private final Provider<GroupMembership> membership;
   
   
    @Override
    public List<DrawerItem> get() {
        return provideItems(itemsModule, 
                item1.get(), item2.get(), item3.get(), 
                item4.get(), item5.get(), item6.get(), membership.get());
    }

    public static ItemListFactory create(ItemsModule itemsModule, Provider<DrawerItem> item1, Provider<DrawerItem> item2,
            Provider<DrawerItem> item3, Provider<DrawerItem> item4, Provider<DrawerItem> item5, Provider<DrawerItem> item6, Provider<GroupMembership> membership) {
        return new ItemListFactory(itemsModule, item1, item2, item3, item4, item5, item6, membership);
    }
    
    /**
     * If isMember() is true, the list is item1 through item6, six entries. If it is false, item1
     * is skipped, so the list is still empty and item2 is skipped too. That leaves item3 to item6,
     * four entries.
     */
    public static List<DrawerItem> provideItems(ItemsModule itemsModule, 
            DrawerItem item1, DrawerItem item2, 
            DrawerItem item3, DrawerItem item4, 
            DrawerItem item5, DrawerItem item6, 
                    GroupMembership membership) {
        return Preconditions.checkNotNull(itemsModule.combineItems(item1, item2, item3, item4, item5, item6, membership), "Cannot return null from a non-@Nullable @Provides method");

    }
}
