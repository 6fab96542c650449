// Stand-in for Google Pay's token record (com.google.android.gms.tapandpay.issuer), a host
// service whose library no registry serves. A device without Google Pay lists no tokens.
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final int tokenState;

    TokenInfo(int tokenState) {
        this.tokenState = tokenState;
    }

    public int getTokenState() {
        return tokenState;
    }
}
