/*
 * Wraps a biometric or key failure as a DeveloperThrowable whose debug info records, as strings,
 * whether the call was a setup, whether it was a credential update, and the readable name of the
 * BiometricManager status code. Reporting of the exception is turned off when its cause is a
 * permanently invalidated key.
 */
package com.telmedor.foundation.biometrics.model

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricManager
import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Thrown when a cryptography exception or other exception is caught. We do not
 * want to necessarily crash the app with these errors as the flow can still be recovered.
 */
class BiometricsException(
    message: String = "An error occurred performing biometric authentication",
    error: Throwable? = null,
    isSetup: Boolean = false,
    isAppUpdate: Boolean = false,
    canAuthenticate: Int = BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
) : DeveloperThrowable(
    message = message,
    cause = error,
    debugInfo = mapOf(
        IS_SETUP to isSetup.toString(),
        IS_APP_UPDATE to isAppUpdate.toString(),
        CAN_AUTHENTICATE to when (canAuthenticate) {
            /**
             * Each known status constant maps to its own name. A caller that omits canAuthenticate
             * gets BIOMETRIC_STATUS_UNKNOWN, and any code outside these seven becomes UNKNOWN.
             */
            BiometricManager.BIOMETRIC_SUCCESS -> "BIOMETRIC_SUCCESS"
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "BIOMETRIC_ERROR_HW_UNAVAILABLE"
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "BIOMETRIC_ERROR_NONE_ENROLLED"
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "BIOMETRIC_ERROR_NO_HARDWARE"
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED"
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> "BIOMETRIC_ERROR_UNSUPPORTED"
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> "BIOMETRIC_STATUS_UNKNOWN"
            else -> "UNKNOWN"
        }
    )
) {
    // Keys of the debugInfo map; each value is the string form of the matching constructor
    // argument.
    companion object {
        private const val IS_SETUP = "isSetup"
        private const val IS_APP_UPDATE = "isAppUpdate"
        private const val CAN_AUTHENTICATE = "canAuthenticate"
    }

    // A KeyPermanentlyInvalidatedException cause, which the key store raises once the key has been
    // invalidated, makes this false whatever the parent returns.
    override fun shouldNotify(): Boolean =
        super.shouldNotify() && cause !is KeyPermanentlyInvalidatedException
}
