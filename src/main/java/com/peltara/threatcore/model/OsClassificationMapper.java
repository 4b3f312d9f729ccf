package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Locale;

public class OsClassificationMapper
{

    /**
     * OS threats store their classification as the constant's name in lower case (os_threats
     * subtype), so the name is matched exactly, ignoring case: "out_of_date_os" gives
     * OUT_OF_DATE_OS. Null, empty or unknown names give UNKNOWN.
     */
    public static Classification classify(String classification)
    {
        if (classification == null || classification.isEmpty()) {
            return Classification.UNKNOWN;
        }
        try {
            return Classification.valueOf(classification.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return Classification.UNKNOWN;
        }
    }
}
