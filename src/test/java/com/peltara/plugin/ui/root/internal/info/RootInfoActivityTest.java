package com.peltara.plugin.ui.root.internal.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.peltara.plugin.ui.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootInfoActivityTest {

    /**
     * The root info screen gets its presenter and root status from the app graph (building root
     * detection on the way), shows the details and, with no root access detected, closes itself.
     */
    @Test
    public void screenFromTheGraphShowsTheRootDetailsAndClosesWhenNothingIsDetected() {
        RootInfoActivity activity = Robolectric.buildActivity(RootInfoActivity.class).setup().get();

        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, layout.getChildCount());
        assertEquals(activity.getString(R.string.security_definitions_root_access_description),
                ((TextView) layout.getChildAt(1)).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
