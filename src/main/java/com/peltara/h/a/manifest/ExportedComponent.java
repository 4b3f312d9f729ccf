/*
 * Base for components that carry intent filters. parseChildren reads the component's own
 * attributes while the parser is on its start tag, with label and icon falling back to the owning
 * application. It then lets Component walk the children, calling parseChild for each start tag
 * other than meta-data.
 */
package com.peltara.h.a.manifest;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.android.arsc.ReferenceResolver;
import com.peltara.arsc.ResourceItem;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Function;
import com.peltara.entropy.functional.Supplier;

/**
 * Components that hold intent filters; besides the common tags they read
 * {android:name} {android:label} {android:icon} {android:exported}
 */
public abstract class ExportedComponent extends Component {
    /**
     * Owning application, whose label and icon fill in when this element leaves them out.
     */
    private ManifestApplication owner;
    /**
     * Filled in document order by parseChild; empty until parseChildren has run.
     */
    private List<ManifestIntentFilter> intentFilters;

    public ExportedComponent(ManifestApplication application) {
        super();
        this.owner = application;
        this.intentFilters = new LinkedList<ManifestIntentFilter>();
    }

    /**
     * Only intent-filter tags are kept; any other child tag is passed over here.
     */
    @Override
    protected void parseChild(TableContext context) throws XmlPullParserException, IOException {
        final String name = context.getName();
        if ("intent-filter".equals(name)) {
            intentFilters.add(ManifestIntentFilter.parse(context, this));
        }
    }

    /**
     * Expects the parser on the component's start tag and returns with it on the matching end tag.
     */
    @Override
    protected void parseChildren(final TableContext context) throws XmlPullParserException, IOException {

        // A missing android:name throws MissingAttributeException before label, icon or children
        // are touched.
        final String name = context.getOptionalString(null, AttributeName.NAME)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.NAME);
                    }
                });

        final OptionalValue<String> labelOpt = context.getOptionalString(null, AttributeName.LABEL);
        label = labelOpt.isPresent() ? labelOpt.get() : owner.getLabel();
        // If the icon item has a value, it is resolved through the resource table with a new
        // ReferenceResolver; otherwise resolveValue is used. A null from either gives an empty
        // value, and an absent item stays empty.
        final OptionalValue<String> iconOpt = context.getItem(null, AttributeName.ICON)
                .flatMap(new Function<ResourceItem, OptionalValue<String>>() {
                    @Override
                    public OptionalValue<String> apply(ResourceItem item) {
                        if (item.getValue() != null) {
                            return OptionalValue.ofNullable(new ReferenceResolver(context.getResourceTable()).resolve(item.getValue()));
                        } else {
                            return OptionalValue.ofNullable(item.resolveValue());
                        }
                    }});
        // The fallback is the application's icon, which may itself be empty.
        icon = (iconOpt.isPresent()) ? iconOpt : owner.getIcon();
        // Read while the parser is still on this element; the children move it past it.
        final OptionalValue<Boolean> exportedOpt = context.getOptionalBoolean(null, AttributeName.EXPORTED);
        // After this call the intent filter list is complete, which the exported default below
        // depends on.
        super.parseChildren(context);
        // exported by default when the component declares intent filters
        boolean exported = exportedOpt.orElse(!getIntentFilters().isEmpty());
    }

    public List<ManifestIntentFilter> getIntentFilters() {
        return intentFilters;
    }

    /**
     * Takes the owner from whatever the manifest context's getApplication returns at construction
     * time.
     */
    public ExportedComponent(ManifestContext context) {
        this(context.getApplication());
    }
}
