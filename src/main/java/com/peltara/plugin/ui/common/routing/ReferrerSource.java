/*
 * Supplies a referrer string through a single getter.
 */
package com.peltara.plugin.ui.common.routing;

public interface ReferrerSource {
    String getReferrer();
}
