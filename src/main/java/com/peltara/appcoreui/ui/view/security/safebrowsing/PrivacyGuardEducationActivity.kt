package com.peltara.appcoreui.ui.view.security.safebrowsing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltara.component.BindingsProvider
import com.peltara.components.Components

/**
 * The privacy guard education screen; its component is built with a module around it.
 */
class PrivacyGuardEducationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Components.getComponent(BindingsProvider::class.java)
            .bindings
            .getBuilder(PrivacyGuardEducationComponent.Builder::class.java)
            .setModule(PrivacyGuardEducationModule(this))
            .build()
            .inject(this)
    }
}
