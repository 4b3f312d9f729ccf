package com.peltara.arsc;

import com.peltara.android.arsc.AttributeName;
import com.peltara.buffer.OptionalValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Pull parser over a compiled (binary) Android XML file, such as the AndroidManifest.xml or a
 * layout of an APK, with the resource table of the package to resolve references. Events and
 * depth follow {@link XmlPullParser}: a start tag raises the depth, its end tag reports the same
 * depth. One context can read several files in turn ({@link #reset}, {@link #setInput}) and keeps
 * its resource table.
 */
public class TableContext
{
    private static final int RES_XML_TYPE = 0x0003;
    private static final int RES_STRING_POOL_TYPE = 0x0001;
    private static final int RES_XML_RESOURCE_MAP_TYPE = 0x0180;
    private static final int RES_XML_START_ELEMENT_TYPE = 0x0102;
    private static final int RES_XML_END_ELEMENT_TYPE = 0x0103;
    private static final int RES_XML_CDATA_TYPE = 0x0104;

    private ResourceTable table = new ResourceTable();
    private StringPool stringPool;
    private int[] resourceIds = new int[0];

    private ByteBuffer data;
    private int position;
    private int event;
    private int depth;
    private String name;
    private String text;
    private List<ResourceItem> attributes = Collections.emptyList();

    public TableContext()
    {
        reset();
    }

    /**
     * Reads the package's resources.arsc, used from then on to resolve references.
     */
    public void loadResourceTable(InputStream stream) throws XmlPullParserException, IOException
    {
        table = ResourceTable.parse(stream);
    }

    public ResourceTable getTable()
    {
        return table;
    }

    public ResourceTable getResourceTable()
    {
        return table;
    }

    public StringPool getStringPool()
    {
        return stringPool;
    }

    /**
     * @param index index of an attribute name in the string pool
     * @return the resource id the resource map gives that name, or 0 when it has none
     */
    public int getResourceId(int index)
    {
        return index >= 0 && index < resourceIds.length ? resourceIds[index] : 0;
    }

    /**
     * Drops the file being read; the resource table stays.
     */
    public void reset()
    {
        data = null;
        stringPool = null;
        resourceIds = new int[0];
        position = 0;
        event = XmlPullParser.START_DOCUMENT;
        depth = 0;
        name = null;
        text = null;
        attributes = Collections.emptyList();
    }

    /**
     * Reads the whole compiled XML file; the encoding is that of the file's string pool, so the
     * one given is not used.
     */
    public void setInput(InputStream input, String encoding) throws XmlPullParserException, IOException
    {
        reset();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = input.read(buffer)) != -1)
        {
            out.write(buffer, 0, n);
        }
        data = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        if (data.limit() < 8 || (data.getShort(0) & 0xffff) != RES_XML_TYPE)
        {
            throw new XmlPullParserException("Not a compiled Android XML file");
        }
        position = data.getShort(2) & 0xffff;
    }

    public int getEventType()
    {
        return event;
    }

    /**
     * Moves to the next start tag, end tag, text or the end of the document.
     */
    public int next() throws XmlPullParserException, IOException
    {
        if (data == null)
        {
            throw new XmlPullParserException("No input set");
        }
        if (event == XmlPullParser.END_TAG)
        {
            depth--;
        }
        while (true)
        {
            if (position + 8 > data.limit())
            {
                name = null;
                attributes = Collections.emptyList();
                return event = XmlPullParser.END_DOCUMENT;
            }
            int chunkStart = position;
            int type = data.getShort(chunkStart) & 0xffff;
            int headerSize = data.getShort(chunkStart + 2) & 0xffff;
            int size = data.getInt(chunkStart + 4);
            if (size < 8 || headerSize > size || chunkStart + (long) size > data.limit())
            {
                throw new ResourceFormatException(String.format(
                        "Invalid chunk type=0x%04x size=%d at %d", type, size, chunkStart));
            }
            position = chunkStart + size;
            switch (type)
            {
            case RES_STRING_POOL_TYPE:
                readStringPool(chunkStart, size);
                break;
            case RES_XML_RESOURCE_MAP_TYPE:
                resourceIds = new int[(size - headerSize) / 4];
                for (int i = 0; i < resourceIds.length; i++)
                {
                    resourceIds[i] = data.getInt(chunkStart + headerSize + i * 4);
                }
                break;
            case RES_XML_START_ELEMENT_TYPE:
                readStartElement(chunkStart + headerSize);
                depth++;
                return event = XmlPullParser.START_TAG;
            case RES_XML_END_ELEMENT_TYPE:
                name = string(data.getInt(chunkStart + headerSize + 4));
                attributes = Collections.emptyList();
                return event = XmlPullParser.END_TAG;
            case RES_XML_CDATA_TYPE:
                text = string(data.getInt(chunkStart + headerSize));
                return event = XmlPullParser.TEXT;
            default:
                // namespaces and unknown chunks carry nothing the callers read
                break;
            }
        }
    }

    private void readStringPool(int chunkStart, int size) throws IOException
    {
        byte[] chunk = new byte[size];
        for (int i = 0; i < size; i++)
        {
            chunk[i] = data.get(chunkStart + i);
        }
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(chunk));
        ChunkHeader header = new ChunkHeader();
        header.readChunk(input, false);
        stringPool = new StringPool(header);
        stringPool.read(input);
    }

    private void readStartElement(int ext) throws IOException
    {
        name = string(data.getInt(ext + 4));
        int attributeStart = data.getShort(ext + 8) & 0xffff;
        int attributeSize = data.getShort(ext + 10) & 0xffff;
        int attributeCount = data.getShort(ext + 12) & 0xffff;
        List<ResourceItem> items = new ArrayList<ResourceItem>(attributeCount);
        for (int i = 0; i < attributeCount; i++)
        {
            int offset = ext + attributeStart + i * attributeSize;
            if (attributeSize < 20 || offset + 20 > data.limit())
            {
                throw new ResourceFormatException(String.format("Attribute %d of <%s> outside the file", i, name));
            }
            byte[] raw = new byte[20];
            for (int b = 0; b < raw.length; b++)
            {
                raw[b] = data.get(offset + b);
            }
            ResourceItem item = new ResourceItem(this);
            item.readFrom(new DataInputStream(new ByteArrayInputStream(raw)));
            items.add(item);
        }
        attributes = items;
    }

    private String string(int index)
    {
        if (index == -1 || stringPool == null)
        {
            return null;
        }
        return stringPool.getString(index);
    }

    /**
     * @return the element name on a start or end tag, else null
     */
    public String getName()
    {
        return event == XmlPullParser.START_TAG || event == XmlPullParser.END_TAG ? name : null;
    }

    public String getText()
    {
        return event == XmlPullParser.TEXT ? text : null;
    }

    public int getDepth()
    {
        return depth;
    }

    /**
     * @return the number of attributes of the current start tag, or -1 on any other event
     */
    public int getAttributeCount()
    {
        return event == XmlPullParser.START_TAG ? attributes.size() : -1;
    }

    public String getAttributeName(int index)
    {
        return attributes.get(index).getText();
    }

    public String getAttributeValue(int index)
    {
        return attributes.get(index).resolveValue();
    }

    /**
     * @param namespace namespace URI of the attribute, or null for any
     * @return the attribute of the current start tag, if it has it
     */
    public OptionalValue<ResourceItem> getItem(String namespace, AttributeName attribute)
    {
        for (ResourceItem item : attributes)
        {
            if (attribute.getName().equals(item.getText())
                    && (namespace == null || namespace.equals(item.getName())))
            {
                return OptionalValue.of(item);
            }
        }
        return OptionalValue.empty();
    }

    public OptionalValue<String> getOptionalString(String namespace, AttributeName attribute)
    {
        OptionalValue<ResourceItem> item = getItem(namespace, attribute);
        return item.isPresent() ? OptionalValue.ofNullable(item.get().resolveValue()) : OptionalValue.<String>empty();
    }

    public OptionalValue<Boolean> getOptionalBoolean(String namespace, AttributeName attribute)
    {
        OptionalValue<ResourceItem> item = getItem(namespace, attribute);
        if (!item.isPresent())
        {
            return OptionalValue.empty();
        }
        DataValue value = typedValue(item.get());
        if (value != null && value.getType() == DataValue.TYPE_INT_BOOLEAN)
        {
            return OptionalValue.of(value.getData() != 0);
        }
        String text = item.get().resolveValue();
        if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))
        {
            return OptionalValue.of(Boolean.parseBoolean(text));
        }
        return OptionalValue.empty();
    }

    public OptionalValue<Integer> getOptionalInteger(String namespace, AttributeName attribute)
    {
        OptionalValue<ResourceItem> item = getItem(namespace, attribute);
        if (!item.isPresent())
        {
            return OptionalValue.empty();
        }
        DataValue value = typedValue(item.get());
        if (value != null && (value.getType() == DataValue.TYPE_INT_DEC || value.getType() == DataValue.TYPE_INT_HEX))
        {
            return OptionalValue.of((int) value.getData());
        }
        try
        {
            String text = item.get().resolveValue();
            return text == null ? OptionalValue.<Integer>empty() : OptionalValue.of(Integer.decode(text.trim()));
        }
        catch (NumberFormatException e)
        {
            return OptionalValue.empty();
        }
    }

    public OptionalValue<Float> getOptionalFloat(String namespace, AttributeName attribute)
    {
        OptionalValue<ResourceItem> item = getItem(namespace, attribute);
        if (!item.isPresent())
        {
            return OptionalValue.empty();
        }
        DataValue value = typedValue(item.get());
        if (value != null && value.getType() == DataValue.TYPE_FLOAT)
        {
            return OptionalValue.of(Float.intBitsToFloat((int) value.getData()));
        }
        try
        {
            String text = item.get().resolveValue();
            return text == null ? OptionalValue.<Float>empty() : OptionalValue.of(Float.parseFloat(text.trim()));
        }
        catch (NumberFormatException e)
        {
            return OptionalValue.empty();
        }
    }

    /**
     * Values of a flags attribute (such as configChanges), which resolve to names joined by '|'.
     * Empty when the attribute is absent.
     */
    public List<String> getList(String namespace, AttributeName attribute)
    {
        return getDelimitedList(namespace, attribute, "|");
    }

    public List<String> getDelimitedList(String namespace, AttributeName attribute, String delimiter)
    {
        OptionalValue<String> value = getOptionalString(namespace, attribute);
        List<String> result = new ArrayList<String>();
        if (value.isPresent())
        {
            for (String part : value.get().split(java.util.regex.Pattern.quote(delimiter)))
            {
                if (!part.trim().isEmpty())
                {
                    result.add(part.trim());
                }
            }
        }
        return result;
    }

    /**
     * The attribute's value, following one reference into the resource table.
     */
    private DataValue typedValue(ResourceItem item)
    {
        DataValue value = item.getValue();
        if (value != null && value.isReference())
        {
            DataValue target = table.getEntryValue(value.getData());
            if (target != null)
            {
                return target;
            }
        }
        return value;
    }
}
