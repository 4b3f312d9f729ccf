/*
 * Module for the component builder; the activity argument is not kept as a property.
 */
package com.peltara.appcoreui.ui.view.premium.info.wifi

class WifiPremiumUpsellModule(mActivity: WifiPremiumUpsellActivity)
