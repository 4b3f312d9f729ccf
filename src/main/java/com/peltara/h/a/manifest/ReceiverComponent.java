package com.peltara.h.a.manifest;

import java.io.IOException;


import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;

/**
 * A receiver element. Name, label, icon, intent filters and meta-data are read by parseChildren;
 * process falls back to the application's process name.
 */
public class ReceiverComponent extends ExportedComponent {
    private String process;

    public ReceiverComponent(ManifestApplication owner) {
        super(owner);
    }

    public String getProcess() {
        return process;
    }

    public static ReceiverComponent parse(TableContext context, ManifestApplication owner) throws XmlPullParserException, IOException {
        ReceiverComponent component = new ReceiverComponent(owner);
        component.process = context.getOptionalString(null, AttributeName.PROCESS)
                .orElse(owner.getProcessName());
        component.parseChildren(context);
        return component;
    }
}
