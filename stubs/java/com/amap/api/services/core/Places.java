// Stand-in fixture for the AMap services (outside service): the built-in places around the configured device location.
package com.amap.api.services.core;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed list of ten places that the search and geocode stubs answer from instead of the online
 * service, each given the same city code; configured() reads a "lat,lon" system property named
 * stub.location and falls back to LAT and LON when it is absent.
 */
public final class Places {
    public static final double LAT = 30.274085;
    public static final double LON = 120.155070;
    public static final String CITY_CODE = "0571";
    public static final String PROVINCE = "浙江省";
    public static final String PROVINCE_CODE = "330000";
    public static final String CITY = "杭州市";
    public static final String DISTRICT = "西湖区";
    public static final String AD_CODE = "330106";

    private static final Object[][] DATA = {
            {"B0STUB0001", "武林广场", "延安路与体育场路交叉口", 30.274085, 120.155070},
            {"B0STUB0002", "杭州大厦", "武林广场1号", 30.275020, 120.156330},
            {"B0STUB0003", "浙江展览馆", "武林广场2号", 30.275300, 120.154600},
            {"B0STUB0004", "杭州剧院", "武林广场29号", 30.273400, 120.153500},
            {"B0STUB0005", "武林银泰百货", "延安路530号", 30.272600, 120.158600},
            {"B0STUB0006", "环城北路洗车站", "环城北路208号", 30.277600, 120.160300},
            {"B0STUB0007", "凤起路停车场", "凤起路88号", 30.266900, 120.158900},
            {"B0STUB0008", "西湖文化广场", "中山北路581号", 30.283300, 120.161900},
            {"B0STUB0009", "湖滨银泰", "延安路258号", 30.258800, 120.162600},
            {"B0STUB0010", "黄龙体育中心", "黄龙路1号", 30.268000, 120.133000},
    };

    private Places() {
    }

    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (Object[] row : DATA) {
            PoiItem item = new PoiItem((String) row[0], new LatLonPoint((Double) row[3], (Double) row[4]), (String) row[1], (String) row[2]);
            item.setCityCode(CITY_CODE);
            items.add(item);
        }
        return items;
    }

    public static double[] configured() {
        String value = System.getProperty("stub.location");
        if (value == null) {
            return new double[]{LAT, LON};
        }
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    public static float distance(LatLonPoint a, double latitude, double longitude) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), latitude, longitude, result);
        return result[0];
    }

    public static PoiItem nearest(double latitude, double longitude) {
        PoiItem best = null;
        for (PoiItem item : all()) {
            if (best == null || distance(item.getLatLonPoint(), latitude, longitude) < distance(best.getLatLonPoint(), latitude, longitude)) {
                best = item;
            }
        }
        return best;
    }

    public static String formatAddress(PoiItem item) {
        return PROVINCE + CITY + DISTRICT + item.getTitle();
    }
}
