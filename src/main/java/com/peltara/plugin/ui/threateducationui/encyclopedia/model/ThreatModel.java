package com.peltara.plugin.ui.threateducationui.encyclopedia.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatType;
import com.peltara.security.events.enums.Classification;

/**
 * AutoValue value type: equality and hashCode cover all eleven properties. Level and
 * classification may be null (ThreatModelCatalog passes null for them); null for any other
 * non-primitive property is rejected at construction.
 */
@AutoValue
public abstract class ThreatModel implements Parcelable {

    public static ThreatModel create(int titleRes, int descriptionRes,
                                     int iconRes, int colorRes,
                                     int order, int count, Integer level,
                                     Classification classification,
                                     ThreatType threat,
                                     String title, String description) {
        // Arguments must follow the order of the abstract getters below, because the generated
        // constructor takes properties in declaration order.
        return new AutoValue_ThreatModel(titleRes, descriptionRes, iconRes, colorRes, order, count, level,
                classification, threat, title, description);
    }

    public abstract int getTitleRes();

    public abstract int getDescriptionRes();

    public abstract int getIconRes();

    public abstract int getColorRes();

    public abstract int getOrder();

    public abstract int getCount();

    public abstract Integer getLevel();

    public abstract Classification getClassification();

    public abstract ThreatType getThreat();

    public abstract String getTitle();

    public abstract String getDescription();
}
