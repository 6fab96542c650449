/*
 * Models one lookup result whose getters are tied to JSON property names by Jackson annotations,
 * with cities and ZIP codes read by position from arrays.
 */
package com.smartystreets.api.us_zipcode;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Result implements Serializable {
    private String inputId;

    String status;

    String reason;

    private int inputIndex;

    private City[] cities;

    private ZipCode[] zipCodes;

    /**
     * A result counts as valid only when both status and reason are null; either one being set
     * marks it invalid.
     */
    public boolean isValid() {
        return status == null && reason == null;
    }

    /**
     * The index must lie within the array, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public City getCity(int index) {
        return cities[index];
    }

    public ZipCode getZipCode(int index) {
        return zipCodes[index];
    }

    @JsonProperty("input_id")
    public String getInputId() {
        return inputId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    @JsonProperty("input_index")
    public int getInputIndex() {
        return inputIndex;
    }

    @JsonProperty("city_states")
    public City[] getCities() {
        return cities;
    }

    @JsonProperty("zipcodes")
    public ZipCode[] getZipCodes() {
        return zipCodes;
    }
}
