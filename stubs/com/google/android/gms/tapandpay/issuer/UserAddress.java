// Stand-in for Google Pay's card-holder address (com.google.android.gms.tapandpay.issuer), a host
// service whose library no registry serves. It holds what the builder is given.
package com.google.android.gms.tapandpay.issuer;

/**
 * newBuilder hands out a builder whose setters fill one address made up front; build returns that
 * same object each time, checking nothing.
 */
public final class UserAddress {
    String address1;
    String address2;
    String countryCode;
    String locality;
    String administrativeArea;
    String name;
    String phoneNumber;
    String postalCode;

    private UserAddress() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final UserAddress address = new UserAddress();

        public Builder setAddress1(String value) { address.address1 = value; return this; }

        public Builder setAddress2(String value) { address.address2 = value; return this; }

        public Builder setCountryCode(String value) { address.countryCode = value; return this; }

        public Builder setLocality(String value) { address.locality = value; return this; }

        public Builder setAdministrativeArea(String value) { address.administrativeArea = value; return this; }

        public Builder setName(String value) { address.name = value; return this; }

        public Builder setPhoneNumber(String value) { address.phoneNumber = value; return this; }

        public Builder setPostalCode(String value) { address.postalCode = value; return this; }

        public UserAddress build() { return address; }
    }
}
