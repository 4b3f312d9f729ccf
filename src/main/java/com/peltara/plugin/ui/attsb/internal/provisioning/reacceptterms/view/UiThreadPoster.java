package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import k.p.a_2;

/**
 * Also implemented by the dialog activity. The presenter posts showDialog through it.
 */
interface UiThreadPoster {

    void post(a_2 r);
}
