/*
 * Represents one item read from a stream: a name, an id whose pool string becomes the text, an
 * optional preset string and a DataValue. readFrom also looks up the ResourceEntry for the
 * resource id that the owner derives from the item id. resolveValue turns the data into readable
 * text: a preset string wins, then the entry's flag value selects reference or enum resolution
 * against its complex values, and otherwise DataValue.toString() is used.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Consumer;
import com.peltara.entropy.functional.Function;
import com.peltara.entropy.functional.Predicate;
import com.peltara.entropy.functional.Supplier;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ResourceItem
{
    private int id;
    private String name;
    private DataValue value;
    private String text;
    private TableContext owner;
    /**
     * Entry found by readFrom for this item's resource id, empty when the table has no match;
     * resolveValue reads it, so readFrom must run first.
     */
    private OptionalValue<ResourceEntry> values;
    /**
     * Filled from the third pool index in readFrom; when it is non-null, resolveValue returns it
     * unchanged.
     */
    private String resolvedValue;

    public ResourceItem(TableContext owner)
    {
        this.owner = owner;
    }

    public String getName()
    {
        return name;
    }

    public DataValue getValue()
    {
        return value;
    }

    public String resolveValue()
    {
        if (resolvedValue != null)
        {
            return resolvedValue;
        }

        // Check if this entry references a complex value
        OptionalValue<String> complexName = values.filter(new Predicate<ResourceEntry>()
        {
            @Override
            public boolean test(ResourceEntry entry)
            {
                return entry.isComplex();
            }
        }).flatMap(new Function<ResourceEntry, OptionalValue<String>>() {
            @Override
            public OptionalValue<String> apply(final ResourceEntry entry)
            {
                // The complex value under this key holds the value type flags
                return OptionalValue.ofNullable(entry.getComplexValues().get(0x01000000))
                .map(new Function<DataValue, String>() {
                    @Override
                    public String apply(DataValue data)
                    {
                        // The flag value picks the branch: 0x20000 routes to reference resolution
                        // and 0x10000 to enum lookup, and the reference check runs first, so
                        // 0x30000 resolves as a reference.
                        int dataType = (int) data.getData();
                        if ((dataType & 0x20000) == 0x20000)
                        {
                            return resolveReference(entry, value);
                        }
                        else if ((dataType & 0x10000) == 0x10000)
                        {
                            return resolveEnum(entry,  value);
                        }

                        return value.toString();
                    }
                });
            }
        });

        // No entry, a simple entry or a missing flags value all end here with the raw data's text.
        return complexName.orElseGet(new Supplier<String>() {
            @Override
            public String get() {
                return value.toString();
            }
        });
    }

    public int getId()
    {
        return id;
    }

    public String getText()
    {
        return text;
    }

    public void readFrom(DataInputStream input) throws IOException
    {
        // Three string-pool indexes follow: name, id and a preset value, where -1 means absent.
        int nameId = ByteUtils.swapEndianInt(input.readInt());
        if (nameId != -1)
        {
            this.name = owner.getStringPool().getString(nameId);
        }
        else
        {
            this.name = "";
        }

        // The same int serves as the numeric id and as the pool index for text.
        this.id = ByteUtils.swapEndianInt(input.readInt());
        if (this.id != -1)
        {
            this.text = owner.getStringPool().getString(this.id);
        }
        else
        {
            this.text = "";
        }

        nameId = ByteUtils.swapEndianInt(input.readInt());
        if (nameId != -1)
        {
            resolvedValue = owner.getStringPool().getString(nameId);
        }
        else
        {
            // Reset explicitly so that an item read again does not keep an earlier string.
            resolvedValue = null;
        }

        this.value = new DataValue(this.owner);
        this.value.readFrom(input);


        // The entry lookup runs here, so resolveValue later needs only the stored state.
        int entryId = owner.getResourceId(id);
        this.values = owner.getTable().findEntry(entryId);
    }

    /**
     * Matches the item's data against entry's complex values, ignoring keys that isStaticId
     * accepts. Zero data yields the name of the first key whose own value is zero and which
     * findEntry resolves. Nonzero data collects every key whose value is a nonzero mask fully
     * contained in the data, joined by '|'. For example, data 0x6 with keys valued 0x2 and 0x4
     * gives "a|b". Order follows HashMap iteration.
     */
    private String resolveReference(ResourceEntry entry, DataValue value)
    {
        StringBuilder result = new StringBuilder();

        if (value.getData() == 0)
        {
            // Check for a dynamic reference
            for (Map.Entry<Integer, DataValue> flags : entry.getComplexValues().entrySet())
            {
                if (ResourceTable.isDynamicId(flags.getKey()) && flags.getValue().getData() == 0)
                {
                    // See if we can resolve a dynamic reference to a system resource
                    final OptionalValue<ResourceEntry> entries = owner.getTable()
                            .findEntry((long) flags.getKey());

                    if (entries.isPresent())
                    {
                        result.append(entries.get().getName());
                        break;
                    }
                }
            }
        }
        else
        {
            final List<String> names = new ArrayList<String>();

            // Handle multiple flags
            for (Map.Entry<Integer, DataValue> flags : entry.getComplexValues().entrySet())
            {
                long flag = flags.getValue().getData();
                if (ResourceTable.isDynamicId(flags.getKey()) && flag != 0 && (value.getData() & flag) == flag)
                {
                    owner.getTable()
                            .findEntry((long)flags.getKey())
                            .ifPresent(new Consumer<ResourceEntry>()
                    {
                        @Override
                        public void apply(ResourceEntry entry)
                        {
                            names.add(entry.getName());
                        }
                    });
                }
            }

            result.append(StringUtils.join(names, "|"));
        }

        return result.toString();
    }

    /**
     * Returns the name of the first resolvable non-static key whose value equals the data exactly.
     * With no match, it returns a marker with the entry name and raw data, such as
     * ENUM[id=x,value=3].
     */
    private String resolveEnum(ResourceEntry entry, DataValue value)
    {
        for (Map.Entry<Integer, DataValue> flags : entry.getComplexValues().entrySet())
        {
            if (ResourceTable.isDynamicId(flags.getKey()) && value.getData() == flags.getValue().getData())
            {
                final OptionalValue<ResourceEntry> flagEntry = owner.getTable().findEntry((long) flags.getKey());

                if (flagEntry.isPresent())
                {
                    return flagEntry.get().getName();
                }
            }
        }

        return String.format("ENUM[id=%s,value=%d]", entry.getName(), value.getData());
    }
}
