// Stand-in for CityPicker's RecentCity (com.zaaach.citypicker.model): a recently picked city, listed under its own
// heading.
package com.zaaach.citypicker.model;

public class RecentCity extends City {
    public RecentCity(String name, String province, String code) {
        super(name, province, "最近访问", code);
    }
}
