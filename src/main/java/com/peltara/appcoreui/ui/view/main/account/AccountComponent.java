/*
 * Component contract for the account screen. Its Builder takes an AccountActivityModule, and
 * inject fills an AccountActivity.
 */
package com.peltara.appcoreui.ui.view.main.account;

import com.peltara.component.ComponentBuilder;

public interface AccountComponent
{
    public static interface Builder
        extends ComponentBuilder<AccountComponent>
    {

        public abstract Builder module(AccountActivityModule accountActivityModule);
    }


    public abstract void inject(AccountActivity accountActivity);
}
