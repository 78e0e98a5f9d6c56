// Stand-in for CityPicker's HotCity (com.zaaach.citypicker.model): a hot city, listed under its own
// heading.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
