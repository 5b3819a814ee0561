// Stand-in for the AMap SDK's Tip (outside service): an input suggestion that can travel in Intents.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only name, address and id; the SDK's Tip also holds a point, district and ad code.
 */
public class Tip implements Parcelable {
    private final String name;
    private final String address;
    private final String poiID;

    public Tip(String name, String address, String poiID) {
        this.name = name;
        this.address = address;
        this.poiID = poiID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiID() {
        return poiID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(poiID);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel source) {
            return new Tip(source.readString(), source.readString(), source.readString());
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
