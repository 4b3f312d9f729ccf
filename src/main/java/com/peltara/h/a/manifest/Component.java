package com.peltara.h.a.manifest;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;

/**
 *  Common features of a component tag:
 *     label, icon, enabled, permissions(?)
 *     <p>
 *     Not all components will support the above but here as a
 *     base class for convenience
 *  </p>
 */
public abstract class Component {
    /**
     * Set by subclasses before parseChildren walks the children, so that nested elements can fall
     * back to them.
     */
    protected String label;
    protected OptionalValue<String> icon;
    private List<MetaData> metaData;

    public Component() {
        metaData = new LinkedList<MetaData>();
    }

    public OptionalValue<String> getIcon() {
        return icon;
    }

    /**
     * Must be called with the context on this element's start tag. It returns with the context on
     * the matching end tag, and every start tag in between is dispatched.
     */
    protected void parseChildren(TableContext context) throws XmlPullParserException, IOException {
        // Read before the walk, while the context still sits on this element's start tag. Enabled
        // defaults to true.
        boolean enabled = context.getOptionalBoolean(null, AttributeName.ENABLED).orElse(true);
        OptionalValue<String> permission = context.getOptionalString(null, AttributeName.PERMISSION);

        // The walk ends only at an END_TAG at this depth. For an element at depth 3, its
        // children's end tags report depth 4 and are passed over.
        int startDepth = context.getDepth();
        int type;

        // walk the children until the end tag of this element
        while ((type = context.next()) != XmlPullParser.END_TAG || context.getDepth() != startDepth) {
            switch(type) {
                case XmlPullParser.START_TAG:
                    if ("meta-data".equals(context.getName())) {
                        metaData.add(MetaData.parse(context));
                    } else {
                        parseChild(context);
                    }
                    break;
                default:
            }
        }
    }

    public String getLabel() {
        return label;
    }

    /**
     * Called for every start tag except meta-data found during the walk, including tags nested
     * inside unrecognised children. The parser is left on that tag.
     */
    protected abstract void parseChild(TableContext context) throws XmlPullParserException, IOException;
}
