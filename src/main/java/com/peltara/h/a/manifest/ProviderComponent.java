package com.peltara.h.a.manifest;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;

/**
 * A provider element. Name, label, icon, intent filters and meta-data are read by parseChildren;
 * process falls back to the application's process name.
 */
public class ProviderComponent extends ExportedComponent {
    private String process;

    private List<String> authorities;

    public List<String> getAuthorities() {
        return authorities;
    }

    public ProviderComponent(ManifestApplication owner) {
        super(owner);
    }

    public String getProcess() {
        return process;
    }

    public static ProviderComponent parse(TableContext context, ManifestApplication owner) throws XmlPullParserException, IOException {
        ProviderComponent component = new ProviderComponent(owner);
        component.process = context.getOptionalString(null, AttributeName.PROCESS)
                .orElse(owner.getProcessName());
        component.authorities = context.getDelimitedList(null, AttributeName.AUTHORITIES, ";");
        component.parseChildren(context);
        return component;
    }
}
