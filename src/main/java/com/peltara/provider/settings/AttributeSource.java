package com.peltara.provider.settings;

import java.util.Map;

import k.f_2;

public interface AttributeSource {

    f_2<Void> flush();

    /**
     * Keys compare by name only, so any Attribute with the same name finds the same entry.
     */
    Map<Attribute, Object> getAttributes();
}
