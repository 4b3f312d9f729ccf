/*
 * Builds an ActivityAlias from the activity-alias element the parser is on. It requires the
 * target-activity attribute and reads the process attribute, falling back to the application's
 * process name. It then hands the element to the inherited child parsing, which also reads name,
 * label, icon and exported.
 */
package com.peltara.h.a.manifest;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.entropy.functional.Supplier;

/**
 * Affected by following tags:
 * <p>
 * activity-alias {
 * <ul><li>intent-filter @see ManifestIntentFilter</li>
 * <li>meta-data @see MetaData</li>
 * </ul>
 * }
 */
public class ActivityAlias extends ExportedComponent {

    public ActivityAlias(ManifestApplication owner) {
        super(owner);
    }

    public static ActivityAlias parse(TableContext context, ManifestApplication owner) throws XmlPullParserException, IOException  {
     ActivityAlias aa = new ActivityAlias(owner);
        // A missing target-activity throws MissingAttributeException before any child is read, so
        // the parser is still on the start tag.
        final String targetActivity = context.getOptionalString(null, AttributeName.TARGET_ACTIVITY)
                        .orElseThrow(new Supplier<MissingAttributeException>() {
                            @Override
                            public MissingAttributeException get() {
                                return new MissingAttributeException(AttributeName.TARGET_ACTIVITY);
                             }});

        String process = context.getOptionalString(null, AttributeName.PROCESS)
                .orElse(owner.getProcessName());
        // Must come last, because it moves the parser on to this element's end tag.
        aa.parseChildren(context);
        return aa;
    }
}
