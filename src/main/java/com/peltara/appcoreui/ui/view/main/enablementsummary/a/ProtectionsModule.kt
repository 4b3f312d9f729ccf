/*
 * Module built from a Tag argument, which the constructor does not keep as a property.
 */
package com.peltara.appcoreui.ui.view.main.enablementsummary.a

import com.peltara.events.Tag

class ProtectionsModule(protectionsScreen: Tag)
