/*
 * Turns the current-account stream into a biometrics status stream. On each account emission, the
 * device's weak-biometric capability is checked and combined with the account's
 * persistCredsForBiometrics flag. Only a capable device yields ON or OFF by that flag, while
 * hardware and enrollment errors map to their own states whatever the account says.
 */
package com.telmedor.foundation.biometrics.domain

import android.content.Context
import androidx.biometric.BiometricManager
import com.telmedor.foundation.session.AccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class QueryBiometricsUseCaseImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val accountRepo: AccountRepository
) : QueryBiometricsUseCase {

    override fun invoke(): Flow<BiometricsStatus> {
        return accountRepo.currentAccount.map {
            // Capability is queried on every emission, so a change in enrolled biometrics shows up
            // only when the account flow emits again.
            val biometricManager = BiometricManager.from(context)
            when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                // A null account or a false flag both give OFF.
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // User can authenticate with biometrics
                    if (it?.persistCredsForBiometrics == true) {
                        BiometricsStatus.ON
                    } else {
                        BiometricsStatus.OFF
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    // No biometric hardware available
                    BiometricsStatus.NO_HARDWARE
                }

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    // Biometric hardware unavailable
                    BiometricsStatus.NO_HARDWARE
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    // User hasn't enrolled any biometrics
                    BiometricsStatus.NOT_ENROLLED
                }

                else -> {
                    // Any other canAuthenticate result falls back to OFF.
                    BiometricsStatus.OFF
                }
            }
        }
    }
}
