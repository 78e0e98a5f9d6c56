// Stand-in for the Baidu Map SDK's GeoCodeResult (com.baidu.mapapi.search.geocode): the answer to a
// forward lookup, which the app never makes.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
