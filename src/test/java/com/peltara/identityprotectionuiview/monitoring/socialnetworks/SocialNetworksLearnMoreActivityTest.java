package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworksLearnMoreActivityTest {

    /** The close button in the toolbar closes the screen. */
    @Test
    public void closeButtonClosesTheScreen() {
        SocialNetworksLearnMoreActivity activity =
                Robolectric.buildActivity(SocialNetworksLearnMoreActivity.class).setup().get();

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
