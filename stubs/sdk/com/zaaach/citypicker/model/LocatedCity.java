// Stand-in for CityPicker's LocatedCity (com.zaaach.citypicker.model): the located city, listed under its own
// heading.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
