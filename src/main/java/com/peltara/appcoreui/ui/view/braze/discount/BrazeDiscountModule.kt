/*
 * Module passed to the component builder; the activity parameter is not kept as a property.
 */
package com.peltara.appcoreui.ui.view.braze.discount

class BrazeDiscountModule(mActivity: BrazeDiscountActivity)
