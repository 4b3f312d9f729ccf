package com.peltara.arsc;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a small compiled (binary) Android XML file for tests: an XML chunk holding a UTF-16
 * string pool and start/end element chunks. Attribute values are strings, or booleans and
 * references written as typed values the way aapt writes them.
 */
public final class BinaryXml {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<String> strings = new ArrayList<String>();
    private final ByteArrayOutputStream elements = new ByteArrayOutputStream();

    /** @param attributes name, value pairs; a value is a String, a Boolean or an Integer resource id (a reference) */
    public BinaryXml start(String tag, Object... attributes) {
        int count = attributes.length / 2;
        ByteBuffer chunk = buffer(36 + 20 * count);
        chunk.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 20 * count);
        chunk.putInt(1).putInt(-1);
        chunk.putInt(-1).putInt(index(tag));
        chunk.putShort((short) 20).putShort((short) 20).putShort((short) count);
        chunk.putShort((short) 0).putShort((short) 0).putShort((short) 0);
        for (int i = 0; i < count; i++) {
            Object value = attributes[2 * i + 1];
            chunk.putInt(index(ANDROID_NS)).putInt(index((String) attributes[2 * i]));
            if (value instanceof Boolean) {
                chunk.putInt(-1).putShort((short) 8).put((byte) 0).put((byte) DataValue.TYPE_INT_BOOLEAN)
                        .putInt((Boolean) value ? -1 : 0);
            } else if (value instanceof Integer) {
                chunk.putInt(-1).putShort((short) 8).put((byte) 0).put((byte) DataValue.TYPE_REFERENCE)
                        .putInt((Integer) value);
            } else {
                int string = index((String) value);
                chunk.putInt(string).putShort((short) 8).put((byte) 0).put((byte) DataValue.TYPE_STRING)
                        .putInt(string);
            }
        }
        elements.write(chunk.array(), 0, chunk.capacity());
        return this;
    }

    public BinaryXml end(String tag) {
        ByteBuffer chunk = buffer(24);
        chunk.putShort((short) 0x0103).putShort((short) 16).putInt(24);
        chunk.putInt(1).putInt(-1).putInt(-1).putInt(index(tag));
        elements.write(chunk.array(), 0, chunk.capacity());
        return this;
    }

    public byte[] build() {
        byte[] pool = stringPool(strings);
        ByteBuffer header = buffer(8);
        header.putShort((short) 0x0003).putShort((short) 8).putInt(8 + pool.length + elements.size());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 8);
        out.write(pool, 0, pool.length);
        out.write(elements.toByteArray(), 0, elements.size());
        return out.toByteArray();
    }

    /** A UTF-16 string pool chunk, header included, as in compiled XML and resources.arsc files. */
    public static byte[] stringPool(List<String> strings) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (String s : strings) {
            ByteBuffer b = buffer(4 + 2 * s.length());
            b.putShort((short) s.length());
            for (char c : s.toCharArray()) {
                b.putChar(c);
            }
            data.write(b.array(), 0, b.capacity());
        }
        while (data.size() % 4 != 0) {
            data.write(0);
        }
        int poolSize = 28 + 4 * strings.size() + data.size();
        ByteBuffer pool = buffer(poolSize);
        pool.putShort((short) 0x0001).putShort((short) 28).putInt(poolSize);
        pool.putInt(strings.size()).putInt(0).putInt(0).putInt(28 + 4 * strings.size()).putInt(0);
        int offset = 0;
        for (String s : strings) {
            pool.putInt(offset);
            offset += 4 + 2 * s.length();
        }
        pool.put(data.toByteArray());
        return pool.array();
    }

    private int index(String s) {
        int i = strings.indexOf(s);
        if (i < 0) {
            strings.add(s);
            i = strings.size() - 1;
        }
        return i;
    }

    static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
