package com.peltara.plugin.billing.cashier;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A discounted price for one billing interval of a payment plan: its display price, its amount and
 * how long the discount lasts.
 */
public class Discount implements Parcelable {

    private final String price;
    private final String amount;
    private final String duration;

    public Discount(String price, String amount, String duration) {
        this.price = price;
        this.amount = amount;
        this.duration = duration;
    }

    protected Discount(Parcel in) {
        price = in.readString();
        amount = in.readString();
        duration = in.readString();
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeString(amount);
        dest.writeString(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
