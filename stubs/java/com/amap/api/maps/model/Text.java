// Stand-in for the AMap SDK's Text (outside service): handle of a text label added to the map.
package com.amap.api.maps.model;

public class Text {
}
