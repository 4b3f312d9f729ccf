package com.peltara.h.b.reader;

import java.util.HashMap;

/**
 * Values read from a Dalvik executable, by name.
 */
public class DexMetadata extends HashMap<String, Object> {
}
