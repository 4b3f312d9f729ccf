package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum URLReportingReason implements ProtoEnum {
    MALICIOUS(1),
    PHISHING(2),
    OBJECTIONABLE_CONTENT(3),
    BLACKLISTED(4);

    private final int value;

    URLReportingReason(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
