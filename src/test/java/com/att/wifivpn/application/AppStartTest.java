package com.att.wifivpn.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peltara.components.Components;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The manifest's application builds the app graph and hands it to Components as it starts. */
    @Test
    public void applicationFromTheManifestStartsTheGraph() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartBusinessApplication);
        AppComponent component = Components.getComponent(AppComponent.class);
        assertSame(component, Components.getComponent(com.peltara.app.AppComponent.class));
    }
}
