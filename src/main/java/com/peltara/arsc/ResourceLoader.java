/*
 * Builds the platform resource table once, on the first get(), from a resource file bundled on the
 * classpath; LazyInitializer provides the one-time initialization. A missing stream or a parse
 * failure is logged and replaced by an empty ResourceTable, so callers always receive a table.
 */
package com.peltara.arsc;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.concurrent.LazyInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParserException;

import com.peltara.buffer.IoUtils;

/**
 * The ResourceLoader provides access to resource definitions from the Android
 * platform's library.
 */
public class ResourceLoader extends LazyInitializer<ResourceTable>
{
    private static final Logger LOG = LoggerFactory.getLogger(ResourceLoader.class);

    // Package id whose resources are loaded from the platform resource table
    public static int frameworkPackageId = 1;

    @Override
    public ResourceTable initialize()
    {
        try
        {
            InputStream stream = IoUtils.openResource("reflib/platform/android-29/platform-resources.arsc",
                    ResourceTable.class.getClassLoader());
            if (stream != null)
            {
                return ResourceTable.parse(stream);
            }
            else
            {
                LOG.error("Failed to open platform resources stream.");
                return new ResourceTable();
            }
        }
        catch(XmlPullParserException | IOException e)
        {
            LOG.error("Error loading platform resource table", e);
            return new ResourceTable();
        }
    }
}
