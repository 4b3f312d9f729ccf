/*
 * Parses one package chunk of a resource table and indexes its typed entries. readFrom reads the
 * package id and a 256-byte name, then two string pools (type names, then keys). It then loops
 * over the remaining child chunks, dispatching spec and type chunks and skipping the rest by their
 * declared sizes. merge folds another package with the same id and name into this one, which is
 * how ResourceTable combines packages from several tables.
 */
package com.peltara.arsc;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.CountingDataInput;

/**
 * The resource package definition.
 */
public class ResourcePackage
{
    private static final Logger LOG = LoggerFactory.getLogger(ResourcePackage.class);

    private int id;
    private String name;
    private ResourceTable table;
    private int lastPublicType;
    private int lastPublicKey;

    private Map<Integer, ResourceTypeSpec> specs;
    private StringPool typeStrings;
    private StringPool keyStrings;
    /**
     * Lists keyed by type id; entriesByName holds the same list objects keyed by type name, so
     * appending to one list updates both views.
     */
    private Map<Integer, List<ResourceTableType>> entriesByType;
    private Map<String, List<ResourceTableType>> entriesByName;
    private ChunkHeader header;
    /**
     * Table-wide string pool passed to each ResourceTableType.
     */
    private StringPool tablePool;

    public ResourcePackage(ResourceTable table, ChunkHeader header, StringPool poolHeader)
    {
        this.table = table;
        this.header = header;
        this.tablePool = poolHeader;
    }

    public void readFrom(InputStream is) throws ResourceFormatException, IOException
    {
        // The counter starts at zero here, so getCount is relative to the first byte after the
        // package chunk header that the caller already read.
        CountingDataInput input = new CountingDataInput(is);

        // Name consumes 256 bytes of UTF-16LE text
        id = ByteUtils.swapEndianInt(input.readInt());
        byte[] nameChars = new byte[256];
        input.readFully(nameChars);
        name = new String(nameChars, "UTF-16LE").trim();

        // The ints before lastPublicType and lastPublicKey are read only to advance the stream.
        ByteUtils.swapEndianInt(input.readInt());
        lastPublicType = ByteUtils.swapEndianInt(input.readInt());

        ByteUtils.swapEndianInt(input.readInt());
        lastPublicKey = ByteUtils.swapEndianInt(input.readInt());

        if (LOG.isDebugEnabled())
        {
            LOG.debug(String.format(
                    "ResourceTablePackage: id=0x%08x name=%s lastPublicType=0x%08x lastPublicKey=0x%08x",
                    id, name, lastPublicType, lastPublicKey));
        }

        ChunkHeader typeTableChunk = new ChunkHeader();
        typeTableChunk.read(input);

        if (LOG.isDebugEnabled())
        {
            LOG.debug(String.format("typeTableChunk: %s", typeTableChunk));
        }

        // type strings
        if (typeTableChunk.getType() != 1)
        {
            // A first child that is not a type-1 chunk ends parsing, leaving specs and the entry
            // maps null; ResourceTable.getEntries checks for that null map.
            return;
        }
        typeStrings = new StringPool(typeTableChunk);
        typeStrings.read(input);

        // key strings
        ChunkHeader keyTableChunk = new ChunkHeader();
        keyTableChunk.read(input);

        if (LOG.isDebugEnabled())
        {
            LOG.debug(String.format("keyTableChunk: %s", keyTableChunk));
        }

        if (keyTableChunk.getType() != 1)
        {
            return;
        }

        keyStrings = new StringPool(keyTableChunk);
        keyStrings.read(input);

        specs = new HashMap<Integer, ResourceTypeSpec>();
        entriesByType = new HashMap<Integer, List<ResourceTableType>>();
        entriesByName = new HashMap<String, List<ResourceTableType>>();

        // Continue parsing the chunks until we read the entire resource package
        while (input.getCount() < header.getSize() - 8)
        {
            // chunkStart lets the bytes consumed be compared with the declared size. The loop ends
            // once the count reaches the package size minus its 8-byte header, so a 1000-byte
            // package stops after 992 bytes.
            int chunkStart = (int) input.getCount();
            ChunkHeader chunk = new ChunkHeader();
            try
            {
                chunk.read(input);
            }
            catch (EOFException ignored)
            {
                // End of the stream reached
                return;
            }

            if (LOG.isDebugEnabled())
            {
                LOG.debug(String.format("Found chunk: %s", chunk));
            }

            switch (chunk.getType())
            {
            // Type 514 chunks become ResourceTypeSpec objects keyed by id, and a later spec with
            // the same id replaces the earlier one.
            case 514:
                ResourceTypeSpec spec = new ResourceTypeSpec();
                spec.parse(input);
                addSpec(spec);
                break;
            // Type 513 chunks are parsed with the key pool and the table pool, then appended to
            // the list for their type id.
            case 513:
                ResourceTableType type = new ResourceTableType(table, keyStrings, tablePool);
                type.parse(input);
                addEntry(this, type);
                break;
            // A type 515 body holds a count, then for each item an int and a 256-byte UTF-16LE
            // string, all consumed without being kept.
            case 515:
                int count = ByteUtils.swapEndianInt(input.readInt());
                for (int libs = 0 ; libs < count ; libs++)
                {
                    ByteUtils.swapEndianInt(input.readInt());
                    byte[] tag = new byte[256];
                    input.readFully(tag);
                    new String(tag, "UTF-16LE").trim();
                }
            default:
                if (LOG.isDebugEnabled())
                {
                    LOG.debug(String.format(
                            "Found unsupported chunk type: 0x%08x, chunk=%s",
                            chunk.getType(), chunk));
                }
            }

            // Any shortfall against the declared size is skipped below, which leaves the stream at
            // the next chunk after unknown types or unparsed fields; an overrun is only logged.
            int chunkBytesRead = (int) input.getCount() - chunkStart;

            if (LOG.isDebugEnabled())
            {
                LOG.debug(String.format("chunk.size=%d, chunkBytesRead=%d", chunk.getSize(), chunkBytesRead));
            }

            if (chunkBytesRead > chunk.getSize())
            {
                LOG.error(String.format("Buffer overflow.  Read %d bytes during read of %d byte chunk",
                        chunkBytesRead, chunk.getSize()));
            }

            int unreadBytes = chunk.getSize() - chunkBytesRead;
            if (unreadBytes > 0)
            {
                input.skipBytes(unreadBytes);
            }
        }
    }

    public String getName()
    {
        return name;
    }

    public Map<Integer, ResourceTypeSpec> getSpecs()
    {
        return specs;
    }

    public Map<Integer, List<ResourceTableType>> getEntries()
    {
        return entriesByType;
    }

    public int getId()
    {
        return id;
    }

    /**
     * Requires an equal id and name. The other package's entries are appended to this package's
     * lists, and its specs replace those with the same id; this package is returned.
     */
    public ResourcePackage merge(ResourcePackage other)
    {
        if (getId() != other.getId() || !getName().equals(other.getName()))
        {
            throw new IllegalArgumentException(String.format(
                    "Cannot merge distinct resource packages: %s:%d != %s:%d",
                    getName(), getId(), other.getName(), other.getId()));
        }

        Iterator<List<ResourceTableType>> iterator = other.getEntries().values().iterator();
        while (iterator.hasNext())
        {
            for (ResourceTableType entry : iterator.next())
            {
                addEntry(other, entry);
            }
        }

        for (ResourceTypeSpec spec : other.getSpecs().values())
        {
            addSpec(spec);
        }

        return this;
    }

    /**
     * The type name comes from the supplying package's type pool at index id - 1, so type id 3 is
     * named by pool string 2. Only the first list created for an id is registered by name.
     */
    private void addEntry(ResourcePackage other, ResourceTableType entry)
    {
        List<ResourceTableType> list = this.entriesByType.get(entry.getId());
        if (list == null)
        {
            list = new LinkedList<>();
            this.entriesByType.put(entry.getId(), list);
            this.entriesByName.put(other.typeStrings.getString(entry.getId() - 1), list);
        }
        list.add(entry);
    }

    private void addSpec(ResourceTypeSpec spec)
    {
        this.specs.put(spec.getId(), spec);
    }
}
