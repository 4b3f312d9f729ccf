package com.peltara.android.arsc;

import com.peltara.arsc.DataValue;
import com.peltara.arsc.ResourceEntry;
import com.peltara.arsc.ResourceTable;
import com.peltara.buffer.OptionalValue;

/**
 * Resolves reference values through a resource table: a reference to a simple entry gives that
 * entry's value (for an icon, the path of the file in the package), a reference to a complex entry
 * gives the entry's name. Other values give their own text.
 */
public class ReferenceResolver implements ResourceResolver {

    private final ResourceTable table;

    public ReferenceResolver(ResourceTable table) {
        this.table = table;
    }

    @Override
    public String resolve(DataValue value) {
        if (value == null) {
            return null;
        }
        if (!value.isReference() || table == null) {
            return value.toString();
        }
        OptionalValue<ResourceEntry> entry = table.findEntry(value.getData());
        if (!entry.isPresent()) {
            return null;
        }
        if (entry.get().isComplex() || entry.get().getValue() == null) {
            return entry.get().getName();
        }
        return entry.get().getValue().toString();
    }
}
