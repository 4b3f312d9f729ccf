package com.peltara.appcoreui.ui.view.threat.education

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltara.component.BindingsProvider
import com.peltara.components.Components

/**
 * The threat education screen; its component is built with a module around it.
 */
class ThreatEduActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Components.getComponent(BindingsProvider::class.java)
            .bindings
            .getBuilder(ThreatEduComponent.Builder::class.java)
            .setModule(ThreatEduModule(this))
            .build()
            .inject(this)
    }
}
