package com.peltara.billing.plan.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentPlanParserTest {

    private static final String PLANS = "{\"payment_plans\":["
            + "{\"plan_code\":\"premium_plus\",\"plan_name\":\"Premium Plus\",\"plan_type\":\"premium_plus\","
            + "\"billing_interval\":\"month\",\"price\":\"$9.99\",\"currency_code\":\"USD\"},"
            + "{\"plan_code\":\"premium_plus\",\"plan_name\":\"Premium Plus\",\"plan_type\":\"premium_plus\","
            + "\"billing_interval\":\"year\",\"price\":\"$99.99\",\"currency_code\":\"USD\"}]}";

    @Test
    public void monthlyAndYearlyEntriesMergeIntoOnePlan() throws Exception {
        PaymentPlanRegistry registry = new PaymentPlanParser(new JSONObject(PLANS)).parse();

        PaymentPlan plan = registry.getPremiumPlusPlan();
        assertEquals("$9.99", plan.getMonthlyPrice());
        assertEquals("$99.99", plan.getYearlyPrice());
        assertEquals(PaymentPlan.PlanType.PREMIUM_PLUS, plan.getPlanType());
        assertNull(registry.getPremiumPlan());
    }

    @Test(expected = BillingException.class)
    public void answerWithoutPlansIsRejected() throws Exception {
        new PaymentPlanParser(new JSONObject("{\"status\":200}")).parse();
    }
}
