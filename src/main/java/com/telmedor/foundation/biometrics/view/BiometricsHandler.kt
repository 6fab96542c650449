/*
 * Gates biometric login on a strong-biometric check and an AES key in the Android key store that
 * needs a fresh biometric unlock on each use. authenticate first confirms the activity is resumed
 * and biometrics are ready. It then has initCipherOrError set up an encrypt cipher with the stored
 * key, falling back to createKey on setup or in a credential-update case, and only then shows a
 * BiometricPrompt bound to that cipher. Prompt outcomes flow back through a BiometricsListener.
 * One lazily loaded key store and one alias are shared by getKey and createKey.
 */
package com.telmedor.foundation.biometrics.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telmedor.foundation.biometrics.R
import com.telmedor.foundation.biometrics.model.BiometricsException
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.InvalidKeyException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, the lazy manager and key store are built once and reused by every call.
 */
@Singleton
class BiometricsHandler @Inject constructor(
    @ApplicationContext val context: Context,
) : IBiometricsHandler {

    companion object {
        private const val TAG = "GustoBiometrics"
        /**
         * Settings action and extra passed by biometricsEnrollmentIntent on Q and later.
         */
        private const val BIOMETRIC_ENROLL = "android.settings.BIOMETRIC_ENROLL"
        private const val BIOMETRIC_AUTHENTICATORS_ALLOWED = "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED"
        private const val STORE_PROVIDER = "AndroidKeyStore"
        private const val VALIDITY_DURATION = -1 // -1 requires authentication on every occurrence of using the key

        /**
         * Request code used by enrollToBiometrics; the enrolment result comes back to the fragment
         * under it.
         */
        val BIOMETRIC_ENROLL_RESULT = R.id.biometric_enrollment_result
    }

    private val manager: BiometricManager by lazy {
        BiometricManager.from(context)
    }

    /**
     * Alias shared by getKey and createKey, so a key created during setup is the one later
     * authentications look up.
     */
    private val gustoKeyName: String = R.string.biometrics_gusto_secret.toString()

    private val keyStore: KeyStore by lazy {
        // The AndroidKeyStore must be loaded, here with null parameters, before aliases can be
        // read or deleted.
        KeyStore.getInstance(STORE_PROVIDER).also { it.load(null) }
    }

    /**
     * Only the two hardware errors give false. A device that has hardware but no enrolled
     * biometric, needs a security update or reports an unknown status still counts as having
     * hardware.
     */
    override fun doesHaveBiometricHW(): Boolean =
        when (manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> false
            else -> true
        }

    /**
     * Stricter than doesHaveBiometricHW: only BIOMETRIC_SUCCESS, meaning strong biometrics are
     * enrolled and usable, gives true.
     */
    override fun isBiometricsReady(): Boolean =
        BiometricManager.BIOMETRIC_SUCCESS == manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    /**
     * From Q on, the intent opens enrolment limited to strong biometrics; older versions fall back
     * to the general security settings screen.
     */
    override fun biometricsEnrollmentIntent(): Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Intent(BIOMETRIC_ENROLL).apply {
            putExtra(
                BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        }
    } else {
        Intent(Settings.ACTION_SECURITY_SETTINGS)
    }

    override fun enrollToBiometrics(fragment: Fragment) {
        val intent = biometricsEnrollmentIntent()

        // If the fragment has no activity, the call does nothing.
        fragment.activity?.startActivityFromFragment(fragment, intent, BIOMETRIC_ENROLL_RESULT)
    }

    override fun authenticate(
        activity: FragmentActivity,
        isSetup: Boolean,
        listener: BiometricsListener
    ) {
        // No prompt is started for an activity that is not resumed. The request is reported as a
        // cancel before any key work happens.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            listener.onAuthenticationCancelled()
            return
        }

        // If hardware is missing or nothing is enrolled, the method returns without calling the
        // listener.
        if (doesHaveBiometricHW() && isBiometricsReady()) {
            // Algorithm, CBC mode and PKCS7 padding match the key spec in createKey. The key
            // allows only these, so a mismatch would make init fail.
            val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // A non-null result means neither the stored key nor a new one could set up the
            // cipher. In that case the prompt is not shown and the listener gets
            // onAuthenticationInvalid.
            val error = cipher.initCipherOrError(isSetup)
            if (error != null) {
                Log.notifyException(error, Log.Severity.ERROR, "Something went wrong authenticating. ${error.message}")
                listener.onAuthenticationInvalid()
                return
            }

            //Create the biometric opt-in ui
            BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                createBiometricCallback(listener)
            ).apply {
                // The cipher cannot be used until this prompt succeeds, because the key requires
                // strong biometric authentication on each use.
                authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(context.getString(R.string.biometrics_login_prompt))
                        .setNegativeButtonText(context.getString(android.R.string.cancel))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .build(),
                    // Cipher the prompt unlocks for the crypto operation
                    BiometricPrompt.CryptoObject(cipher)
                )
            }
        }
    }

    private fun createBiometricCallback(listener: BiometricsListener) = object : BiometricPrompt.AuthenticationCallback() {
        // The unlocked cipher in result is not passed on; the listener only learns of success.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            listener.onAuthenticationSucceeded()
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // ERROR_LOCKOUT gives the wait message and ERROR_LOCKOUT_PERMANENT gives the locked
            // message. Error codes other than these four produce no listener call.
            when (errorCode) {
                // Triggered when the Cancel button is pressed
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                // Triggered when the user dismisses the prompt
                BiometricPrompt.ERROR_USER_CANCELED -> listener.onAuthenticationCancelled()

                // Happens after too many failed attempts
                BiometricPrompt.ERROR_LOCKOUT,
                // Biometric authentication is locked until the device credential is used
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> listener.onAuthenticationFailed(
                    context.getString(if (errorCode == BiometricPrompt.ERROR_LOCKOUT) R.string.biometrics_biometric_wait else R.string.biometrics_biometric_locked)
                )
            }
        }
    }

    /** Attempts to create a biometric key and will initialize the [Cipher] or return a [BiometricsException]. */
    private fun Cipher.initCipherOrError(isSetup: Boolean): BiometricsException? {
        // getKey may pass null here when no key exists yet. Any failure is kept as a value rather
        // than thrown.
        val initCipherException = try {
            init(Cipher.ENCRYPT_MODE, getKey())
            null
        } catch (e: Throwable) {
            e
        }

        // Checking if the user account should update their credentials, allowing them to persist their information.
        val isUserCredUpdate = !isSetup && initCipherException is InvalidKeyException && initCipherException !is KeyPermanentlyInvalidatedException && AccountRepository.require().currentAccount()?.persistCredsForBiometrics == true

        // If there was an exception and this is necessary, creating a new key.
        val initSymKeyException = if (initCipherException != null && (isSetup || isUserCredUpdate)) {
            // A new key is made on setup, or outside setup for a plain InvalidKeyException when
            // the current account has persistCredsForBiometrics true. Example: a stale key on
            // login for such an account is replaced, and the cipher is retried once.
            try {
                init(Cipher.ENCRYPT_MODE, createKey())
                null
            } catch (e: Throwable) {
                e
            }
        } else {
            // Example: outside setup, a key invalidated by a new enrollment throws
            // KeyPermanentlyInvalidatedException. isUserCredUpdate is then false, so no key is
            // made and that exception is returned as is.
            initCipherException
        }

        // Null means the cipher is ready. Otherwise the failure is wrapped with the flags and the
        // current status, and isUserCredUpdate is recorded as isAppUpdate.
        return initSymKeyException?.let {
            BiometricsException(
                error = it,
                isSetup = isSetup,
                isAppUpdate = isUserCredUpdate,
                canAuthenticate = manager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
            )
        }
    }

    private fun getKey(): SecretKey? {
        // From the key store, retrieve the key with this name
        val key = keyStore.getKey(gustoKeyName, null)
        // Returns null both when the alias is missing and when the entry is not a secret key.
        return key as? SecretKey
    }

    private fun createKey(): SecretKey {
        // AES key generated inside the Android key store
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, STORE_PROVIDER)

        //try remove the old keys
        try {
            //KeyStore always add the keys with the same name, It might contain a pre-existing key under the same keyName
            if (keyStore.containsAlias(gustoKeyName)) keyStore.deleteEntry(gustoKeyName)
        } catch (e: Throwable) {
            // A failed delete is logged, and key generation still goes ahead.
            Log.notifyException(
                BiometricsException(
                    error = e,
                    canAuthenticate = manager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                    )
                ),
                Log.Severity.ERROR, "An error occurred trying to remove the previous key."
            )
        }

        // The key is for encrypt and decrypt with CBC and PKCS7, and always requires user
        // authentication.
        val biometricSupposition = KeyGenParameterSpec.Builder(
            gustoKeyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .apply {
                // From R on, a timeout of 0 with strong biometrics asks for authentication on each
                // use. Earlier versions rely on VALIDITY_DURATION instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setUserAuthenticationParameters(
                        0,
                        KeyProperties.AUTH_BIOMETRIC_STRONG
                    )
                } else {
                    setUserAuthenticationValidityDurationSeconds(VALIDITY_DURATION.toInt())
                }
            }
            .setInvalidatedByBiometricEnrollment(true)
            .build()

        // Because the spec sets invalidation on biometric enrollment, adding a new biometric later
        // makes initCipherOrError fail with KeyPermanentlyInvalidatedException.
        keyGenerator.init(biometricSupposition)
        // The generated key is stored under gustoKeyName in the key store, taking the place of any
        // entry removed above.
        return keyGenerator.generateKey()
    }
}
