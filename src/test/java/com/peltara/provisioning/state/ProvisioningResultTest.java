package com.peltara.provisioning.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.account.injection.variant.entitlement.BusinessPlanPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvisioningResultTest {

    private final BusinessPlanPolicy cache = new BusinessPlanPolicy();

    @Test
    public void premiumSkuInBillingObjectGivesPro() {
        ProvisioningResult result = new ProvisioningResult("{\"sku\":\"att_smartbusiness_premium\"}", cache);
        assertFalse(result.isEmpty());
        assertEquals(AccountType.PRO, result.getAccountType());
        assertEquals("att_smartbusiness_premium", result.getSku());
    }

    @Test
    public void basicSkuGivesFree() {
        assertEquals(AccountType.FREE, new ProvisioningResult("ATT_SMARTBUSINESS_BASIC", cache).getAccountType());
    }

    @Test
    public void unknownOrMissingDataIsEmptyAndNotPaid() {
        ProvisioningResult unknown = new ProvisioningResult("some_other_plan", cache);
        assertTrue(unknown.isEmpty());
        assertEquals(AccountType.UNDIFFERENTIATED, unknown.getAccountType());
        assertTrue(new ProvisioningResult(null, cache).isEmpty());
        assertTrue(new ProvisioningResult("{not json", cache).isEmpty());
    }
}
