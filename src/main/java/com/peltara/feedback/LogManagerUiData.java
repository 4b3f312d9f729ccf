/*
 * AutoValue value type holding a support e-mail and a device GUID; builder() returns
 * LogManagerUiDataImpl's builder, whose build requires the support e-mail.
 */
package com.peltara.feedback;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LogManagerUiData {
    public abstract String getSupportEmail();
    public abstract String getDeviceGuid();

    @AutoValue.Builder
    public abstract static class LogManagerUiDataBuilder {
        public abstract LogManagerUiDataBuilder setSupportEmail(String supportEmail);
        public abstract LogManagerUiData build();
    }

    public static LogManagerUiData.LogManagerUiDataBuilder builder() {
        return new LogManagerUiDataImpl.LogManagerUiDataBuilderImpl();
    }
}
