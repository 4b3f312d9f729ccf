package com.peltara.auth.ui

import androidx.fragment.app.Fragment
import dagger.Module

/**
 * The constructor arguments are not stored, so this module provides nothing from them.
 */
@Module
class FragmentModule(
    mAuthFragment: Fragment,
    enableAnalytics: Boolean
)
