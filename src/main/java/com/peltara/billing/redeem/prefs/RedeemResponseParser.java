/*
 * Reads the JSON reply to a redeem request into a ThresholdWarning. parse() reads the integer
 * "status" first and lets it pick what else is read. Status 100 reads the duration from the "data"
 * object, the partner name from "account" and, for finite durations, the expiration date; 210
 * reads only the duration; any other status gives no plan. Missing or malformed required fields
 * become BillingException, while a missing partner name only logs a warning and yields an empty
 * string.
 */
package com.peltara.billing.redeem.prefs;

import android.text.TextUtils;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.ThresholdWarning;
import com.peltara.plugin.billing.cashier.UsageLimit;
import com.peltara.plugin.billing.cashier.UsageWarning;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseParser {

    private static final Logger log = LoggerFactory.getLogger(RedeemResponseParser.class);

    private final JSONObject response;

    public RedeemResponseParser(JSONObject response) {
        this.response = response;
    }

    /**
     * @return partner name.
     */
    private String getPartnerName() {
        try {
            // A missing account, billing_mechanism or partner_name throws JSONException here,
            // which ends in the warning and the empty-name return below.
            JSONObject account = response.getJSONObject("account");
            if (account != null) {
                JSONObject billingMechanism = account.getJSONObject("billing_mechanism");
                if (billingMechanism != null) {
                    return billingMechanism.getString("partner_name");
                }
            }
        } catch (JSONException je) {
            log.warn("caught JSONException while parsing billing_mechanism", je);
        }
        return "";
    }

    /**
     * Parses data field from response.
     *
     * @return {@link JSONObject}
     * @throws BillingException
     */
    private JSONObject getData() throws BillingException {
        try {
            return response.getJSONObject("data");
        } catch (JSONException jex) {
            throw new BillingException("Error parsing JSON - could not find the 'data' field", jex);
        }
    }

    /**
     * Parses duration from response JSON.
     *
     * @return {@link UsageLimit}
     * @throws BillingException
     */
    private UsageLimit parseDuration() throws BillingException {
        UsageLimit duration;
        String value = null;
        // Accepted forms: all digits means seconds ("3600" gives 3600 SECOND), "infinite", or a
        // number ending in d for days ("30d" gives 30 DAY) or m for months ("6m" gives 6 MONTH).
        char[] ticks = new char[]{'d', 'm'};
        String INFINITE = "infinite";
        try {
            value = getData().getString("duration");
            // isDigitsOnly is true for an empty string, so "" reaches parseInt, fails with
            // NumberFormatException and is reported as a BillingException.
            if (TextUtils.isDigitsOnly(value)) {
                duration = UsageLimit.of(Integer.parseInt(value), UsageLimit.Period.SECOND);
            } else if (TextUtils.equals(value, INFINITE)) {
                duration = UsageLimit.infinite();
            } else {
                // Other endings, such as "12w", are rejected below; "d" alone leaves an empty
                // number and numbers beyond int range, such as "3000000000d", both fail in
                // parseInt.
                int lastIdx = value.length() - 1;
                char type = value.charAt(lastIdx);
                if (type == ticks[0] || type == ticks[1]) {
                    duration = UsageLimit.of(Integer.parseInt(value.substring(0, lastIdx)),
                            type == ticks[1] ? UsageLimit.Period.MONTH : UsageLimit.Period.DAY);
                } else {
                    throw new BillingException("Received unrecognized duration - '" + value);
                }
            }
        } catch (NumberFormatException nfe) {
            throw new BillingException("Error parsing duration", nfe);
        } catch (JSONException jex) {
            throw new BillingException("Error parsing JSON - 'duration' not found", jex);
        }

        return duration;
    }

    /**
     * Parses expiry date from response JSON.
     *
     * @return {@link Date}
     * @throws BillingException
     */
    private Date parseExpirationDate() throws BillingException {
        try {
            // getData reads the "data" object again here, so its absence fails at this point too.
            return DateUtils.parseUtcIso8601(getData().getString("expiration_date"));
        } catch (ParseException pex) {
            throw new BillingException("Error parsing date", pex);
        } catch (JSONException jex) {
            throw new BillingException("Error parsing JSON - 'data' not found", jex);
        }
    }

    /**
     * Parses the status code from the response JSON.
     *
     * @return the integer result of the status parsed in the response.
     * @throws BillingException if parsing the response gives an error.
     */
    private int parseStatus() throws BillingException {
        try {
            // getInt also accepts a numeric string such as "100", so a quoted status parses the
            // same way.
            return response.getInt("status");
        } catch (JSONException je) {
            throw new BillingException("Error parsing status response JSON - could not find the status field", je);
        } catch (IllegalArgumentException corruptStatusEx) {
            throw new BillingException("Error parsing status", corruptStatusEx);
        }
    }

    /**
     * Parses the response body into a {@link ThresholdWarning}.
     *
     * @return Server message
     * @throws BillingException
     */
    public ThresholdWarning parse() throws BillingException {
        // Status is read before anything else, so a missing status fails before any data field is
        // examined.
        int status = parseStatus();
        return new ThresholdWarning(status, parseResult(status));
    }

    /**
     * Builds the plan details for the given status; null for other statuses.
     *
     * @return {@link UsageWarning}
     * @throws BillingException
     */
    private UsageWarning parseResult(int status) throws BillingException {
        UsageWarning estimate = null;

        switch (status) {
            case 100:
                UsageLimit bulkDuration = parseDuration();
                String partnerName = getPartnerName();
                // An infinite duration skips parseExpirationDate, so such a reply may omit
                // expiration_date without error.
                if (bulkDuration.isInfinite()) {
                    estimate = new UsageWarning(bulkDuration,partnerName);
                } else {
                    estimate = new UsageWarning(bulkDuration, parseExpirationDate(), partnerName);
                }
                break;
            case 210:
                // Status 210 never reads the partner name or expiration date; the plan carries an
                // empty partner name.
                estimate = new UsageWarning(parseDuration(),"");
                break;
            default:
                break;
        }
        return estimate;
    }
}
