package com.zenlenix.api;

import java.util.ArrayList;

/** Builds the address API clients for one set of credentials and licenses. */
public class ClientBuilder {
    private static final String US_AUTOCOMPLETE_PRO_URL = "https://us-autocomplete-pro.api.zenlenix.example/lookup";

    private final SharedCredentials credentials;
    private ArrayList<String> licenses = new ArrayList<>();
    private String usAutocompleteProUrl = US_AUTOCOMPLETE_PRO_URL;

    public ClientBuilder(SharedCredentials credentials) {
        this.credentials = credentials;
    }

    public ClientBuilder withLicenses(ArrayList<String> licenses) {
        this.licenses = licenses;
        return this;
    }

    /** Sends the lookups to {@code url} instead of the service's host. */
    public ClientBuilder withCustomBaseUrl(String url) {
        this.usAutocompleteProUrl = url;
        return this;
    }

    public com.zenlenix.api.us_autocomplete_pro.Client buildUsAutocompleteProApiClient() {
        return new com.zenlenix.api.us_autocomplete_pro.Client(
                usAutocompleteProUrl, credentials.getId(), credentials.getHostname(), licenses);
    }
}
