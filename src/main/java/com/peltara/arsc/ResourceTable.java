/*
 * Parses a resource table stream into packages indexed by id and by name, and answers lookups by
 * 32-bit resource id. readTable reads the outer chunk header. readPackages then reads a package
 * count, the table-wide string pool and each package chunk, merging packages whose ids repeat. A
 * lookup whose package byte equals the framework id pulls in the platform table from the shared
 * ResourceLoader while that package is missing.
 */
package com.peltara.arsc;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.concurrent.ConcurrentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParserException;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.CountingDataInput;
import com.peltara.buffer.OptionalValue;

/**
 * Resource table parser
 */
public class ResourceTable
{
    private static final Logger LOG = LoggerFactory.getLogger(ResourceTable.class);
    /**
     * Static, so every table shares one loader, and the platform table is parsed once and then
     * merged into each table that needs it.
     */
    private static ResourceLoader resourceLoader = new ResourceLoader();

    private Map<Integer, ResourcePackage> packagesById;
    private Map<String, ResourcePackage> packagesByName;
    private EntryLookup entryLookup;

    public ResourceTable()
    {
        packagesById = new HashMap<Integer, ResourcePackage>();
        packagesByName = new HashMap<String, ResourcePackage>();
        this.entryLookup = new DefaultEntryLookup(this);
    }

    public static ResourceTable parse(InputStream stream) throws XmlPullParserException, IOException
    {
        ResourceTable table = new ResourceTable();
        table.readTable(stream);

        return table;
    }

    public void readTable(InputStream input) throws XmlPullParserException, IOException
    {
        try
        {
            CountingDataInput cdi = new CountingDataInput(input);
            ChunkHeader header = new ChunkHeader();

            // Only an outer chunk of type 2 is read further, and any other type leaves the table
            // empty. An EOF inside the packages keeps whatever was parsed before it.
            header.read(cdi);

            if (header.getType() == 2)
            {
                try
                {
                    readPackages(cdi);
                }
                catch (EOFException ignored)
                {
                }
            }

        }
        catch (ResourceFormatException e)
        {
            // Format errors surface as XmlPullParserException, with the original exception
            // attached as the cause.
            XmlPullParserException ex = new XmlPullParserException("Encountered invalid chunk during parse");
            ex.initCause(e);
            throw ex;
        }
    }

    public DataValue getEntryValue(long entryId)
    {
        return entryLookup.findValue(entryId);
    }

    /**
     * Gets a list of resource table type entries by the given id.
     *
     * @param id resource identifier
     */
    public List<ResourceTableType> getEntries(long id)
    {
        // Resource identifier is 4 bytes laid out as:
        // <byte>packageId, <byte>typeId, remaining <bytes>entryId

        int packageId = (int) ((id >> 24) & 0xff);
        // Id 0x7f020005 gives package 0x7f and type 0x02; its low 16 bits, 0x0005, are the entry
        // index taken by getEntryId.
        int typeId = (int) ((id >> 16 & 0xff));

        // If loader.get() throws ConcurrentException, the error is logged and the lookup returns
        // an empty list.
        if (!packagesById.containsKey(packageId) && packageId == ResourceLoader.frameworkPackageId)
        {
            try
            {
                this.mergeTable(ResourceTable.resourceLoader.get());
            }
            catch (ConcurrentException e)
            {
                LOG.error("Error initializing platform resource table", e);
                return Collections.emptyList();
            }
        }

        ResourcePackage pkg = packagesById.get(packageId);
        if (pkg == null)
        {
            return Collections.emptyList();
        }

        Map<Integer, List<ResourceTableType>> typeMap = pkg.getEntries();
        if (typeMap == null)
        {
            return Collections.emptyList();
        }

        List<ResourceTableType> entries = typeMap.get(typeId);
        if (entries == null)
        {
            return Collections.emptyList();
        }

        return entries;

    }

    public void mergeTable(ResourceTable other)
    {
        for (ResourcePackage pkg : other.packagesById.values())
        {
            addPackage(pkg);
        }
    }

    public void readPackages(CountingDataInput input)
            throws IOException, ResourceFormatException
    {
        int packageCount = ByteUtils.swapEndianInt(input.readInt());

        StringPool pool = null;

        ChunkHeader stringChunk = new ChunkHeader();
        // The pool is found by scanning for a type-1 chunk with a 28-byte header, stepping over
        // padding words; every package read below shares it.
        stringChunk.readChunkMatching(input, 1, 28);
        pool = new StringPool(stringChunk);
        pool.read(input);

        // If the stream ends before packageCount headers are read, the loop returns with the
        // packages seen so far.
        for (int i = 0; i < packageCount; i++)
        {
            ChunkHeader resourcePackageChunk = new ChunkHeader();
            try
            {
                resourcePackageChunk.read(input);
            }
            catch (EOFException ignored)
            {
                return;
            }

            ResourcePackage newPackage = new ResourcePackage(this, resourcePackageChunk, pool);
            newPackage.readFrom(input);

            addPackage(newPackage);
        }
    }

    /**
     * The name map keeps the first package registered for each id, and later packages with that id
     * are merged into it.
     */
    protected void addPackage(ResourcePackage pkg)
    {
        if (packagesById.containsKey(pkg.getId()))
        {
            packagesById.get(pkg.getId()).merge(pkg);
        }
        else
        {
            packagesById.put(pkg.getId(), pkg);
            packagesByName.put(pkg.getName(), pkg);
        }
    }

    public DataValue resolveValue(ResourceTableType type, long value)
    {
        int entryId = getEntryId(value);
        return findValue(type, entryId);
    }

    private DataValue findValue(ResourceTableType type, int entryId)
    {
        ResourceEntry entry = type.getEntries().get(entryId);
        if (entry != null)
        {
            return entry.getValue();
        }

        return null;
    }

    /**
     * Non-positive ids return empty. The type chunks for the id's package and type are checked in
     * list order, and the first one holding the entry index wins; if two chunks both hold index 5,
     * the one added first is returned.
     */
    public OptionalValue<ResourceEntry> findEntry(long id)
    {
        if (id > 0)
        {
            int entryId = getEntryId(id);
            List<ResourceTableType> types = getEntries(id);

            for (ResourceTableType type : types)
            {
                ResourceEntry entry = type.getEntries().get(entryId);
                if (entry != null)
                {
                    return OptionalValue.of(entry);
                }
            }
        }

        return OptionalValue.empty();
    }

    public static boolean isDynamicId(int id)
    {
        return !isStaticId(id);
    }

    /**
     * True when some of the top 16 bits are set but bits 16-23 are clear. So 0x01000000 is static,
     * while 0x01010000 and 0x00000005 are not; isDynamicId is the exact negation.
     */
    public static boolean isStaticId(int id)
    {
        // Upper 16 bits set, but no type id
        final int flag =  -1 & 0xffff0000;
        return (id & flag) != 0 && (id & 0x00ff0000) == 0;
    }

    private int getEntryId(long value)
    {
        return (int) (value & 0xffffL);
    }
}
