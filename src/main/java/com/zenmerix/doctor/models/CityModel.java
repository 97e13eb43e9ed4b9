/*
 * Pairs a city id with a state string. getPickerViewText returns the state, not the id, and both
 * public fields can also be written directly.
 */
package com.zenmerix.doctor.models;

public class CityModel {

    public String cityId;

    public String state;

    public String getCityId() {
        return cityId;
    }

    public String getPickerViewText() {
        return state;
    }

    public String getState() {
        return state;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
