package com.peltara.androidcommons.util;

import java.nio.charset.Charset;

/**
 * Charset constants.
 */
public class Charsets {

    /**
     * UTF-8: eight-bit UCS Transformation Format
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

}
