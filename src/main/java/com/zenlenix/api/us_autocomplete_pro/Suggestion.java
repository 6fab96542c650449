package com.zenlenix.api.us_autocomplete_pro;

import java.io.Serializable;

/** One suggested address; entries counts the secondary addresses (units) behind it. */
public class Suggestion implements Serializable {
    private final String streetLine;
    private final String secondary;
    private final String city;
    private final String state;
    private final String zipcode;
    private final int entries;

    public Suggestion(String streetLine, String secondary, String city, String state, String zipcode, int entries) {
        this.streetLine = streetLine;
        this.secondary = secondary;
        this.city = city;
        this.state = state;
        this.zipcode = zipcode;
        this.entries = entries;
    }

    public String getStreetLine() {
        return streetLine;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public int getEntries() {
        return entries;
    }
}
