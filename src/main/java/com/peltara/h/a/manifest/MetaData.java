package com.peltara.h.a.manifest;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Supplier;

/**
 * A meta-data element: a name with either a value or a resource reference.
 */
public class MetaData {
    private String name;
    private OptionalValue<String> value;
    private OptionalValue<String> resource;

    public String getName() {
        return name;
    }

    public OptionalValue<String> getValue() {
        return value;
    }

    public OptionalValue<String> getResource() {
        return resource;
    }

    public static MetaData parse(TableContext context) throws MissingAttributeException {
        MetaData metaData = new MetaData();
        metaData.name = context.getOptionalString(null, AttributeName.NAME)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.NAME);
                    }
                });
        metaData.value = context.getOptionalString(null, AttributeName.VALUE);
        metaData.resource = context.getOptionalString(null, AttributeName.RESOURCE);
        return metaData;
    }
}
