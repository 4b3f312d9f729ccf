package com.peltara.arsc;

/**
 * Finds the simple value a resource id stands for.
 */
public interface EntryLookup {

    /**
     * @param entryId the resource id (package, type and entry)
     * @return the value of the entry, or null when there is none or it is a complex entry
     */
    DataValue findValue(long entryId);
}
