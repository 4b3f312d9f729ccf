package com.peltara.plugin.notifications.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationEvent;
import com.peltara.plugin.ui.common.notifications.toggle.NotificationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationCoreTest {

    @Test
    public void shownNotificationIsPostedUnderItsTagAndClickCancelsIt() {
        Application application = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCore core = new NotificationCore(application, new ExplicitIntentFactory(application), manager,
                new DefaultNotificationFactory(application),
                new NotificationPreferences(application.getSharedPreferences("n", Context.MODE_PRIVATE)),
                new NotificationHelper(manager, new SdkVersion(), null),
                new PendingIntentFactory(application));
        List<NotificationEvent.Type> events = new ArrayList<>();
        core.events().subscribe(event -> events.add(event.getType()));
        NotificationDescription description = NotificationDescription.defaultBuilder(application)
                .setSubText("Test.TAG")
                .setTitle("Title")
                .setContentText("Text")
                .setChannel(NotificationChannelDescription.builder().setId("test").setName("Test").build())
                .build();

        core.show(description);

        assertEquals(1, shadowOf(manager).size());
        assertNotNull(shadowOf(manager).getNotification("Test.TAG", 0));

        Intent click = new Intent(NotificationCore.ACTION_CLICKED)
                .putExtra(NotificationCore.EXTRA_DESCRIPTION, description);
        core.handleIntent(click);

        assertNull(shadowOf(manager).getNotification("Test.TAG", 0));
        assertEquals(NotificationEvent.Type.SHOWN, events.get(0));
        assertEquals(NotificationEvent.Type.CLICKED, events.get(1));
    }
}
