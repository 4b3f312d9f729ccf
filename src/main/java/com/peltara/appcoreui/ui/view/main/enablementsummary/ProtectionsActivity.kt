package com.peltara.appcoreui.ui.view.main.enablementsummary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltara.component.BindingsProvider
import com.peltara.components.Components
import com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsComponent
import com.peltara.appcoreui.ui.view.main.enablementsummary.a.ProtectionsModule
import com.peltara.events.Tag

/**
 * The summary of the protections that are on; its component is built with a module around it (the screen is its tag).
 */
class ProtectionsActivity : AppCompatActivity(), Tag {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Components.getComponent(BindingsProvider::class.java)
            .bindings
            .getBuilder(ProtectionsComponent.Builder::class.java)
            .setModule(ProtectionsModule(this))
            .build()
            .inject(this)
    }
}
