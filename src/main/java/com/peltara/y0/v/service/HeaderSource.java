package com.peltara.y0.v.service;

import java.util.Map;

/**
 * Supplies a map of string keys and string values.
 */
public interface HeaderSource {
    /**
     * @return map of string keys and values
     */
    Map<String,String> getHeaders();
}
