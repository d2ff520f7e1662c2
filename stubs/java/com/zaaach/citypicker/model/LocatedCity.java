// Stand-in for the CityPicker library: only the members this app calls.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) { super(name, province, "", code); }
}
