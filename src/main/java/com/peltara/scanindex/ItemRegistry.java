/*
 * Registers its class with ClassRegistry when loaded and holds a mutable list of items. getItems
 * returns the field itself, not a copy.
 */
package com.peltara.scanindex;

import java.util.ArrayList;
import java.util.List;

import lib.common.ClassRegistry;

/**
 *
 *  Holds collected registry items.
 *
 */
public class ItemRegistry {

    static {
        ClassRegistry.register(ItemRegistry.class);
    }

    public List<Object> getItems() {
        return items;
    }

    private ArrayList<Object> items = new ArrayList<>();

}
