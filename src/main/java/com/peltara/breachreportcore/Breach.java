package com.peltara.breachreportcore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A data breach report as the breach report screen shows it: the vendor, when the breach happened
 * and when it was reported, its source and article links and its tags (the kinds of data exposed).
 */
public final class Breach implements Parcelable {
    private final String vendorId;
    private final Date breachDate;
    private final Date reportedDate;
    private final String date;
    private final String url;
    private final String linkUrl;
    private final List<String> tags;

    public Breach(String vendorId, Date breachDate, Date reportedDate, String date, String url, String linkUrl,
            List<String> tags) {
        this.vendorId = vendorId;
        this.breachDate = breachDate;
        this.reportedDate = reportedDate;
        this.date = date;
        this.url = url;
        this.linkUrl = linkUrl;
        this.tags = tags;
    }

    public String getVendorId() {
        return vendorId;
    }

    public Date getBreachDate() {
        return breachDate;
    }

    public Date getReportedDate() {
        return reportedDate;
    }

    /**
     * The breach date as the report's source wrote it.
     */
    public String getDate() {
        return date;
    }

    /**
     * The source of the report.
     */
    public String getUrl() {
        return url;
    }

    /**
     * The article about the breach, opened when the report is clicked.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vendorId);
        dest.writeLong(breachDate == null ? -1 : breachDate.getTime());
        dest.writeLong(reportedDate == null ? -1 : reportedDate.getTime());
        dest.writeString(date);
        dest.writeString(url);
        dest.writeString(linkUrl);
        dest.writeStringList(tags);
    }

    public static final Creator<Breach> CREATOR = new Creator<Breach>() {
        @Override
        public Breach createFromParcel(Parcel in) {
            String vendorId = in.readString();
            long breachDate = in.readLong();
            long reportedDate = in.readLong();
            String date = in.readString();
            String url = in.readString();
            String linkUrl = in.readString();
            List<String> tags = new ArrayList<>();
            in.readStringList(tags);
            return new Breach(vendorId, breachDate == -1 ? null : new Date(breachDate),
                    reportedDate == -1 ? null : new Date(reportedDate), date, url, linkUrl, tags);
        }

        @Override
        public Breach[] newArray(int size) {
            return new Breach[size];
        }
    };
}
