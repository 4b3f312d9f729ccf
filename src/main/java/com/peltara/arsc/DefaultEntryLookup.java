package com.peltara.arsc;

import com.peltara.buffer.OptionalValue;

/**
 * Looks entries up in the packages of one resource table.
 */
public class DefaultEntryLookup implements EntryLookup {

    private final ResourceTable table;

    public DefaultEntryLookup(ResourceTable table) {
        this.table = table;
    }

    @Override
    public DataValue findValue(long entryId) {
        OptionalValue<ResourceEntry> entry = table.findEntry(entryId);
        if (entry.isPresent() && !entry.get().isComplex()) {
            return entry.get().getValue();
        }
        return null;
    }
}
