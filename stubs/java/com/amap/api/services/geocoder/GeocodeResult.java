// Stand-in for the AMap SDK's GeocodeResult (outside service): forward geocoding is never asked for, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
