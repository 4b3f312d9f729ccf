/*
 * Abstract FeatureHandle whose subclasses each supply an Intent through getIntent.
 */
package com.peltara.appcoreui.ui.view.main;

import android.content.Intent;

import com.peltara.plugin.ui.common.model.FeatureHandle;

public abstract class MainNavigationItem
  implements FeatureHandle
{

    public MainNavigationItem()
    {
    }

    public abstract Intent getIntent();
}
