// Stand-in for the AMap SDK's AMapOptions (outside service): carries no options.
package com.amap.api.maps;

public class AMapOptions {
}
