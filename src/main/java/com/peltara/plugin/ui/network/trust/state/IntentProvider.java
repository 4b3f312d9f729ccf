/*
 * Single-method supplier of an Intent, injected into TrustNetworkPresenter.
 */
package com.peltara.plugin.ui.network.trust.state;

import android.content.Intent;

public interface IntentProvider {
	Intent getIntent();
}
