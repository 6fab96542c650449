// Stand-in for Google Pay push provisioning's client (com.google.android.gms.tapandpay), a host
// service whose library no registry serves. It answers as a device without Google Pay: every
// lookup fails with the API-unavailable status through the task's listeners, and the flows that
// report through onActivityResult come back cancelled.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class TapAndPayClient {
    TapAndPayClient() {}

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(
            new Status(CommonStatusCodes.API_NOT_CONNECTED, "TapAndPay is not available on this device")));
    }

    public Task<List<TokenInfo>> listTokens() {
        return unavailable();
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<String> getEnvironment() {
        return unavailable();
    }

    public void createWallet(Activity activity, int requestCode) {
        sendCanceled(activity, requestCode);
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        sendCanceled(activity, requestCode);
    }

    private static void sendCanceled(Activity activity, int requestCode) {
        PendingIntent result = activity.createPendingResult(
            requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // A host that cannot make pending results (Robolectric gives null) delivers none.
        if (result == null) return;
        try {
            result.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException ignored) {
            // The activity is gone, so no one waits for the result.
        }
    }
}
