// Stand-in for Google Pay's push-provisioning request (com.google.android.gms.tapandpay.issuer), a
// host service whose library no registry serves. It holds what the builder is given.
package com.google.android.gms.tapandpay.issuer;

/**
 * Setters write straight into one request made up front; build returns that same object each time
 * and checks nothing.
 */
public final class PushTokenizeRequest {
    byte[] opaquePaymentCard;
    int network;
    int tokenServiceProvider;
    String displayName;
    String lastDigits;
    UserAddress userAddress;

    private PushTokenizeRequest() {}

    public static final class Builder {
        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setOpaquePaymentCard(byte[] value) { request.opaquePaymentCard = value; return this; }

        public Builder setNetwork(int value) { request.network = value; return this; }

        public Builder setTokenServiceProvider(int value) { request.tokenServiceProvider = value; return this; }

        public Builder setDisplayName(String value) { request.displayName = value; return this; }

        public Builder setLastDigits(String value) { request.lastDigits = value; return this; }

        public Builder setUserAddress(UserAddress value) { request.userAddress = value; return this; }

        public PushTokenizeRequest build() { return request; }
    }
}
