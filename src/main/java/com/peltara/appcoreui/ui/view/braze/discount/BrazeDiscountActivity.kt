/*
 * Activity that, on creation, builds a BrazeDiscountComponent through the app's ComponentRegistry,
 * injects itself, and then passes the intent's premium-discount flag to the injected
 * VpnStubHandler. Its lateinit fields hold that handler and the screen's views. Reading any of
 * them before it is assigned throws UninitializedPropertyAccessException.
 */
package com.peltara.appcoreui.ui.view.braze.discount

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.peltara.components.Components
import com.peltara.auth.ui.AuthAnalyticsEventProvider
import com.peltara.auth.ui.AuthStateListener
import com.peltara.premium.setup.ui.SetupLifecycleListener
import com.peltara.vpn.stub.StubMarker
import com.peltara.vpn.stub.VpnStubHandler
import com.peltara.plugin.ui.common.ComponentRegistry

class BrazeDiscountActivity : AppCompatActivity(), StubMarker, SetupLifecycleListener, AuthStateListener,
    AuthAnalyticsEventProvider {

    companion object {
        /**
         * Intent extra key read in onCreate.
         */
        private val premiumDiscountExtra: String = "isPremiumDiscount"
    }

    lateinit var mPresenter: VpnStubHandler
    lateinit var mUpgradeNowButton: Button
    lateinit var mNotNow: Button
    lateinit var mInsuranceText: TextView
    lateinit var mPrivacyText: TextView
    lateinit var mProtectIdentityText: TextView
    lateinit var mBenifitsText : TextView
    lateinit var mPricingSummaryText: TextView
    lateinit var mDiscountPercentText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the mPresenter call below, because this class never assigns
        // that lateinit field itself.
        Components.getComponent(ComponentRegistry::class.java)
            .builder()
            .getComponentBuilder(BrazeDiscountComponent.Builder::class.java)
            .setModule(BrazeDiscountModule(this))
            .build()
            .inject(this)
        AlertDialog.Builder(this)
        AlertDialog.Builder(this)
        // getBooleanExtra falls back to false when the extra is absent, so a plain launch passes
        // false to markEnabled.
        mPresenter.apply { markEnabled(intent.getBooleanExtra(premiumDiscountExtra, false)) }
        throw NullPointerException()
    }
}
