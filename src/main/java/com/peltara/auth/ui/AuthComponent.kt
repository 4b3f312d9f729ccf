/*
 * Dagger subcomponent that injects an AuthFragment. Its builder must be given a FragmentModule
 * before build(), as SignUpFragment does.
 */
package com.peltara.auth.ui

import com.peltara.component.ComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [FragmentModule::class])
interface AuthComponent {
    fun inject(fragment: AuthFragment)

    @Subcomponent.Builder
    interface AuthComponentBuilder : ComponentBuilder<AuthComponent> {
        fun module(fragmentModule: FragmentModule): AuthComponentBuilder
    }
}
