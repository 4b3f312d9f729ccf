package com.peltara.logmanagerui.internal;

import android.content.Context;

import com.peltara.feedback.StringIds;

/**
 * Formats the email body from string resources
 */
public class ResourceEmailBodyFormatter implements EmailBodyFormatter {

    private Context context;

    public ResourceEmailBodyFormatter(Context context) {
        this.context = context;
    }

    /**
     * Use the given parameters to build the email body text.
     * @param includeLogs true if the logs are included with the email
     * @param deviceGuid the guid of the device
     * @param supportEmail not used by this formatter
     * @return String of the email body text.
     */
    @Override
    public String formatEmailBody(boolean includeLogs, String deviceGuid, String supportEmail) {
        // The device guid is substituted into the body text resource as its format argument.
        StringBuilder bodyBuilder = new StringBuilder(context.getString(StringIds.logging_email_body_text,
                deviceGuid));

        // The no-logs text is appended with no separator, so any space or newline before it must
        // come from the resources themselves.
        if (!includeLogs) {
            bodyBuilder.append(context.getString(StringIds.logging_email_body_no_logs_text));
        }
        // supportEmail is never read here, so the body is the same for every support address.
        return bodyBuilder.toString();
    }

}
