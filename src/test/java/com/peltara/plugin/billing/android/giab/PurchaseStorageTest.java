package com.peltara.plugin.billing.android.giab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseStorageTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }

    @Test
    public void purchaseDetailsSurviveRestartEncryptedAndUnsetReadAsEmpty() {
        PurchaseStorage fresh = new PurchaseStorage(prefs);
        assertEquals("", fresh.getPlanName());
        assertEquals("", fresh.getSignedData());
        assertEquals(0, fresh.getDayCount());

        fresh.setPlanName("premium.monthly");
        fresh.setSignedData("{\"orderId\":\"GPA.1\"}");
        fresh.setSignatureData("c2lnbmF0dXJl");
        fresh.setDayCount(30);

        PurchaseStorage restarted = new PurchaseStorage(prefs);
        assertEquals("premium.monthly", restarted.getPlanName());
        assertEquals("{\"orderId\":\"GPA.1\"}", restarted.getSignedData());
        assertEquals("c2lnbmF0dXJl", restarted.getSignatureData());
        assertEquals(30, restarted.getDayCount());
        for (Object stored : prefs.getAll().values()) {
            assertFalse(String.valueOf(stored).contains("premium.monthly"));
        }
    }

    @Test
    public void legacyPlainPurchaseDetailsAreEncryptedAtStartAndStillRead() {
        prefs.edit()
                .putString("PurchasedPlanName", "premium.yearly")
                .putString("PurchasedSignedData", "signed")
                .putString("PurchasedSignatureData", "sig")
                .putInt("PurchasedDayCount", 365)
                .commit();

        new PurchaseStorage(prefs).onCreate();

        assertFalse(prefs.contains("PurchasedPlanName"));
        assertFalse(prefs.contains("PurchasedSignedData"));
        assertFalse(prefs.contains("PurchasedSignatureData"));
        PurchaseStorage restarted = new PurchaseStorage(prefs);
        assertEquals("premium.yearly", restarted.getPlanName());
        assertEquals("signed", restarted.getSignedData());
        assertEquals("sig", restarted.getSignatureData());
        assertEquals(365, restarted.getDayCount());
    }
}
