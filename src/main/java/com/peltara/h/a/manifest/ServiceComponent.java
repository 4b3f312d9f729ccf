package com.peltara.h.a.manifest;

import java.io.IOException;


import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;

/**
 * A service element. Name, label, icon, intent filters and meta-data are read by parseChildren;
 * process falls back to the application's process name.
 */
public class ServiceComponent extends ExportedComponent {
    private String process;

    public ServiceComponent(ManifestApplication owner) {
        super(owner);
    }

    public String getProcess() {
        return process;
    }

    public static ServiceComponent parse(TableContext context, ManifestApplication owner) throws XmlPullParserException, IOException {
        ServiceComponent component = new ServiceComponent(owner);
        component.process = context.getOptionalString(null, AttributeName.PROCESS)
                .orElse(owner.getProcessName());
        component.parseChildren(context);
        return component;
    }
}
