package com.peltara.arsc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.android.arsc.AttributeName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceTableTest {

    private static final int PACKAGE_ID = 0x7f;

    /**
     * A resources.arsc as aapt2 writes it: the value pool, then package 0x7f with its type and key
     * pools, the spec of type 1 ("bool") and one type chunk of two entries, of which the first
     * (exported_flag) is true and the second is absent.
     */
    private static byte[] table() {
        return table(false);
    }

    /**
     * With sparse set, the type chunk is sparse (aapt2 --enable-sparse-encoding) and holds only
     * the second entry (index 1), which is true; the first is absent.
     */
    private static byte[] table(boolean sparse) {
        byte[] types = BinaryXml.stringPool(Arrays.asList("bool"));
        byte[] keys = BinaryXml.stringPool(Arrays.asList("exported_flag", "absent_flag"));

        ByteBuffer spec = BinaryXml.buffer(24);
        spec.putShort((short) 0x0202).putShort((short) 16).putInt(24).put((byte) 1).put((byte) 0).putShort((short) 0)
                .putInt(2).putInt(0).putInt(0);

        int configSize = 64;
        int entryCount = sparse ? 1 : 2;
        int entriesStart = 20 + configSize + entryCount * 4;
        ByteBuffer type = BinaryXml.buffer(entriesStart + 16);
        type.putShort((short) 0x0201).putShort((short) (20 + configSize)).putInt(entriesStart + 16)
                .put((byte) 1).put((byte) (sparse ? 1 : 0)).putShort((short) 0).putInt(entryCount).putInt(entriesStart)
                .putInt(configSize);
        type.position(20 + configSize);
        if (sparse) {
            // index 1 in the low 16 bits, offset 0 (in 4-byte units) in the high 16 bits
            type.putInt(1);
        } else {
            type.putInt(0).putInt(-1);
        }
        type.putShort((short) 8).putShort((short) 0).putInt(sparse ? 1 : 0)
                .putShort((short) 8).put((byte) 0).put((byte) DataValue.TYPE_INT_BOOLEAN).putInt(-1);

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(types, 0, types.length);
        body.write(keys, 0, keys.length);
        body.write(spec.array(), 0, 24);
        body.write(type.array(), 0, type.capacity());

        ByteBuffer pkg = BinaryXml.buffer(288);
        pkg.putShort((short) 0x0200).putShort((short) 288).putInt(288 + body.size()).putInt(PACKAGE_ID);
        for (char c : "com.example.flashlight".toCharArray()) {
            pkg.putChar(c);
        }
        pkg.position(8 + 4 + 256);
        pkg.putInt(288).putInt(1).putInt(288 + types.length).putInt(2).putInt(0);

        byte[] values = BinaryXml.stringPool(Arrays.asList("Flashlight"));
        ByteBuffer header = BinaryXml.buffer(12);
        header.putShort((short) 0x0002).putShort((short) 12).putInt(12 + values.length + 288 + body.size()).putInt(1);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 12);
        out.write(values, 0, values.length);
        out.write(pkg.array(), 0, 288);
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    /** An activity and a service inside it, each exported through a reference into the table. */
    private static TableContext activityAndService(byte[] table) throws Exception {
        TableContext context = new TableContext();
        context.loadResourceTable(new ByteArrayInputStream(table));
        context.setInput(new ByteArrayInputStream(new BinaryXml()
                .start("activity", "name", ".Main", "exported", PACKAGE_ID << 24 | 0x00010000)
                .start("service", "name", ".Sync", "exported", PACKAGE_ID << 24 | 0x00010001)
                .end("service").end("activity").build()), "UTF-8");
        return context;
    }

    @Test
    public void manifestReferenceResolvesThroughTheLoadedTable() throws Exception {
        TableContext context = activityAndService(table());

        context.next();
        assertTrue(context.getOptionalBoolean(null, AttributeName.EXPORTED).get());
        // an entry the type chunk marks absent resolves to nothing
        context.next();
        assertFalse(context.getOptionalBoolean(null, AttributeName.EXPORTED).isPresent());
    }

    @Test
    public void sparseTypeEntryResolvesUnderTheIndexItNames() throws Exception {
        TableContext context = activityAndService(table(true));

        context.next();
        assertFalse(context.getOptionalBoolean(null, AttributeName.EXPORTED).isPresent());
        context.next();
        assertTrue(context.getOptionalBoolean(null, AttributeName.EXPORTED).get());
    }

    @Test(expected = XmlPullParserException.class)
    public void chunkWhoseHeaderExceedsItsSizeIsRejected() throws Exception {
        ByteBuffer broken = BinaryXml.buffer(20);
        broken.putShort((short) 0x0002).putShort((short) 12).putInt(20).putInt(1)
                .putShort((short) 0x0001).putShort((short) 28).putInt(16);
        ResourceTable.parse(new ByteArrayInputStream(broken.array()));
    }
}
