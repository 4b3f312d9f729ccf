package com.peltara.plugin.ui.threateducationui.encyclopedia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatType;
import com.peltara.security.events.enums.Classification;

final class AutoValue_ThreatModel extends $AutoValue_ThreatModel {
    /**
     * Fields are read in the order writeToParcel writes them; the enums travel by name, and the
     * nullable level and classification each follow a 0 (present) or 1 (null) marker.
     */
    public static final Parcelable.Creator<AutoValue_ThreatModel> CREATOR = new Parcelable.Creator<AutoValue_ThreatModel>() {
        @Override
        public AutoValue_ThreatModel createFromParcel(Parcel in) {
            return new AutoValue_ThreatModel(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? Classification.valueOf(in.readString()) : null,
                    ThreatType.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public AutoValue_ThreatModel[] newArray(int size) {
            return new AutoValue_ThreatModel[size];
        }
    };

    AutoValue_ThreatModel(int titleRes, int descriptionRes, int iconRes, int colorRes, int order, int count,
            Integer level, Classification classification, ThreatType threat, String title, String description) {
        super(titleRes, descriptionRes, iconRes, colorRes, order, count, level, classification, threat, title, description);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTitleRes());
        dest.writeInt(getDescriptionRes());
        dest.writeInt(getIconRes());
        dest.writeInt(getColorRes());
        dest.writeInt(getOrder());
        dest.writeInt(getCount());
        if (getLevel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getLevel());
        }
        if (getClassification() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getClassification().name());
        }
        dest.writeString(getThreat().name());
        dest.writeString(getTitle());
        dest.writeString(getDescription());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
