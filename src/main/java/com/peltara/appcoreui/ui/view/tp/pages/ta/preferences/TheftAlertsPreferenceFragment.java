package com.peltara.appcoreui.ui.view.tp.pages.ta.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The theft alerts preferences.
 */
public class TheftAlertsPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
        TheftAlertsPreferenceComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(TheftAlertsPreferenceComponent.Builder.class);
        builder.setModule(new TheftAlertsPreferenceModule(this));
        builder.build().inject(this);
    }
}
