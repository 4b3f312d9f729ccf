/*
 * Posts an action to run later on the UI thread.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import rx.functions.Action0;

interface UiThreadPoster {

    void post(Action0 r);
}
