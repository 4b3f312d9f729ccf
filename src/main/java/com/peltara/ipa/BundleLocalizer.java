/*
 * Holds a MessageFormat building paths of the form {0}.lproj/{1}, such as en.lproj/Info.plist.
 */
package com.peltara.ipa;

import java.text.MessageFormat;

public class BundleLocalizer {
    private static final MessageFormat PATH_FORMAT = new MessageFormat("{0}.lproj/{1}");
    
    public BundleLocalizer(IpaArchive archive, IpaBundle bundle) {
        
    }
}
