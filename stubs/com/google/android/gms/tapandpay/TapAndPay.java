// Stand-in for Google Pay push provisioning's entry point (com.google.android.gms.tapandpay), a
// host service whose library no registry serves. The client it hands out answers as a device
// without Google Pay does.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    public static final int TOKEN_STATE_ACTIVE = 5;

    private TapAndPay() {}

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }
}
