/*
 * Finds app bundles inside an IPA archive by streaming its zip entries once and building an
 * IpaBundle from the stream of each entry named Payload/<dirs>/Info.plist. getBundles runs that
 * scan on its first call and caches the array, so later calls reuse it without rereading the
 * archive. Failures are logged, not thrown, and bundles built before a failure are kept.
 */
package com.peltara.ipa;

import com.peltara.buffer.IoUtils;
import com.peltara.buffer.ObjectIdVersion;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.zip.ZipStreamReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IpaArchive extends ArchiveResource
{
    private static final ObjectIdVersion OBJECT_ID_VERSION;

    protected IpaArchive()
    {
        super(null, null);
    }

    /**
     *  Loads every Info.plist found under Payload/ as a bundle.
     */
    private IpaBundle[] loadBundles()
    {
        ArrayList<IpaBundle> bundles = new ArrayList<IpaBundle>();
        ZipStreamReader.ZipStreamEntry entry;
        Matcher matcher;
        ZipStreamReader reader = null;

        try
        {
            reader = openZipStream();
            try
            {
                while ((entry = reader.nextEntry()) != null)
                {
                    matcher = BUNDLE_INFO_PATTERN.matcher(entry.getName());
                    if (matcher.matches())
                    {
                        // group(1) is the directory with its trailing slash:
                        // Payload/A.app/Info.plist gives Payload/A.app/, and a nested
                        // Payload/A.app/X/Info.plist also matches, giving Payload/A.app/X/.
                        bundles.add(new IpaBundle(this, matcher.group(1), entry.openStream()));
                    }
                }
            }
            catch (Exception e)
            {
                // Any exception from an entry ends the loop, so the entries after it are not
                // examined.
                logger.warn("Could not load bundle {}: {}", null, e.getMessage(), e);
            }
        }
        catch (IOException e)
        {
            logger.warn("Could not completely load bundles: {}", e.getMessage(), e);
        }
        finally
        {
            IoUtils.closeQuietly(reader);
        }
        return bundles.toArray(new IpaBundle[bundles.size()]);
    }

    public IpaBundle[] getBundles()
    {
        // A failed scan still stores its possibly empty array, so it is not retried.
        if (this.bundles == null)
        {
            this.bundles = loadBundles();
        }
        return this.bundles;
    }

    private IpaBundle[] bundles;

    private static final Pattern BUNDLE_PATTERN = Pattern.compile("^Payload/.*\\.app/");
    private static final Pattern MAIN_BUNDLE_PATTERN = Pattern.compile("^Payload/[^/]+\\.app/?$");
    private static final Pattern MAIN_DIR_PATTERN = Pattern.compile("^Payload/[^/]+\\.app/");
    private static final Pattern BUNDLE_INFO_PATTERN = Pattern.compile("^(Payload/.*/)Info.plist");

    static {
        OBJECT_ID_VERSION = com.peltara.buffer.ObjectIdVersion.IPA_OBJECT_ID_V1;
    }
}
