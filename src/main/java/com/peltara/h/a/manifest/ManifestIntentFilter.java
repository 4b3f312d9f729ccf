/*
 * Parses an intent-filter element into its action names, category names and data specs. It reads
 * the filter's own attributes, with icon and label falling back to the enclosing component. It
 * then walks the children until the filter's end tag.
 */
package com.peltara.h.a.manifest;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Consumer;

/**
 * Affected by following tags:
 * <ul>
 * <li>action {android:name}</li>
 * <li>category {android:name}</li>
 * <li>data @see IntentData</li>
 * </ul>
 */
public class ManifestIntentFilter {
    /**
     * Action and category names are kept in document order, duplicates included.
     */
    private List<String> actions;
    private List<String> categories;
    private List<IntentData> dataSpecs;

    public ManifestIntentFilter() {
        actions = new LinkedList<String>();
        categories = new LinkedList<String>();
        dataSpecs = new LinkedList<IntentData>();
    }


    /**
     * Expects the parser on the intent-filter start tag and returns with it on the matching end
     * tag.
     */
    public static ManifestIntentFilter parse(TableContext context, ExportedComponent component) throws XmlPullParserException, IOException {
        final ManifestIntentFilter intentFilter = new ManifestIntentFilter();
        // With no icon on the filter, the component's icon is used, which may itself be inherited
        // from the application.
        OptionalValue<String> icon = context.getOptionalString(null, AttributeName.ICON);
        if (!icon.isPresent()) {
            icon = component.getIcon();
        }

        // Priority and order default to 0 when absent.
        final int priority = context.getOptionalInteger(null, AttributeName.PRIORITY).orElse(0);

        final int order = context.getOptionalInteger(null, AttributeName.ORDER).orElse(0);
        final OptionalValue<String> labelOpt = context.getOptionalString(null, AttributeName.LABEL);
        final String label = labelOpt.isPresent() ? labelOpt.get() : component.getLabel();

        int startDepth = context.getDepth();
        int type;

        // The loop stops only at an end tag at the starting depth, so end tags of nested action,
        // category or data elements do not end it.
        while ((type = context.next()) != XmlPullParser.END_TAG || context.getDepth() != startDepth) {

            switch (type) {
                case XmlPullParser.START_TAG:
                    final String name = context.getName();

                    // An action or category without android:name is skipped rather than rejected.
                    if ("action".equals(name)) {
                        context.getOptionalString(null, AttributeName.NAME).ifPresent(new Consumer<String>() {
                            @Override
                            public void apply(String actionName) {
                                intentFilter.actions.add(actionName);
                            }
                        });
                    } else if ("category".equals(name)) {
                        context.getOptionalString(null, AttributeName.NAME).ifPresent(new Consumer<String>() {
                            @Override
                            public void apply(String categoryName) {
                                intentFilter.categories.add(categoryName);
                            }
                        });
                    } else if ("data".equals(name)) {
                        // Data elements are parsed by IntentData with the parser on the data start
                        // tag.
                        intentFilter.dataSpecs.add(IntentData.parse(context));
                    }
                    break;
                default:
            }
        }
        return intentFilter;
    }
}
