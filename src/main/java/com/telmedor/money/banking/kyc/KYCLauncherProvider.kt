/*
 * Implementers expose one ActivityResultLauncher whose launch input is a Bundle.
 */
package com.telmedor.money.banking.kyc

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

interface KYCLauncherProvider {
    val kycLauncher: ActivityResultLauncher<Bundle>
}
