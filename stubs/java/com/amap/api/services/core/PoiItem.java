// Stand-in for the AMap SDK's PoiItem (outside service): a searched place that can travel in Intents.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.IndoorData;

import java.util.Collections;
import java.util.List;

/**
 * A searched place whose parcel form keeps only id, point, title, snippet, city code and distance.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private String cityCode;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    /**
     * Every item reports the same fixed city, district, ad code and province, and the other text
     * fields are empty, unlike the SDK, which fills them from the search result.
     */
    public String getCityName() { return Places.CITY; }
    public String getAdName() { return Places.DISTRICT; }
    public String getAdCode() { return Places.AD_CODE; }
    public String getProvinceName() { return Places.PROVINCE; }
    public String getProvinceCode() { return Places.PROVINCE_CODE; }
    public String getBusinessArea() { return ""; }
    public String getDirection() { return ""; }
    public String getEmail() { return ""; }
    public String getParkingType() { return ""; }
    public String getPostcode() { return ""; }
    public String getShopID() { return ""; }
    public String getTel() { return ""; }
    public String getTypeCode() { return ""; }
    public String getTypeDes() { return ""; }
    public String getWebsite() { return ""; }
    /**
     * Entrance, exit, indoor data and extension are null, and the photo and sub-place lists empty,
     * for every item.
     */
    public LatLonPoint getEnter() { return null; }
    public LatLonPoint getExit() { return null; }
    public IndoorData getIndoorData() { return null; }
    public Object getPoiExtension() { return null; }
    public List<Object> getPhotos() { return Collections.emptyList(); }
    public List<Object> getSubPois() { return Collections.emptyList(); }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(point, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(cityCode);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            PoiItem item = new PoiItem(source.readString(), (LatLonPoint) source.readParcelable(LatLonPoint.class.getClassLoader()),
                    source.readString(), source.readString());
            item.cityCode = source.readString();
            item.distance = source.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
