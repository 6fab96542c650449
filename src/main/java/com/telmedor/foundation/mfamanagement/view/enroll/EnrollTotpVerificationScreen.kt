/*
 * Shows the authenticator code entry for MFA enrollment and reacts to the view model's
 * verification result. Entered codes go to verifyCode, and each new result reaches the
 * LaunchedEffect. The effect either reports success to the caller or shows an error, then clears
 * the result so the same outcome isn't handled twice.
 */
package com.telmedor.foundation.mfamanagement.view.enroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.login.view.twofa.AuthenticatorLoginContent
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel

@Composable
internal fun EnrollTotpVerificationScreen(
    onVerified: () -> Unit,
    viewModel: MfaEnrollViewModel = hiltViewModel()
) {
    val verificationResult by viewModel.codeVerificationResult.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource can't be called inside the effect's
    // coroutine; used when a failure carries no message.
    val genericError = stringResource(R.string.mfa_management_enroll_error)

    var isLoading by remember { mutableStateOf(false) }
    var verificationError: String? by remember { mutableStateOf(null) }

    // Keyed on the result, so it reruns on every change, including the change back to null after
    // invalidation. A successful false result stays set and shows no error.
    LaunchedEffect(verificationResult) {
        verificationResult?.safeFold(
            onSuccess = { verified ->
                if (verified) {
                    viewModel.invalidateVerificationResult()
                    onVerified()
                }
            },
            onFailure = { e ->
                verificationError = e.message ?: genericError
                viewModel.invalidateVerificationResult()
            }
        )
        isLoading = verificationResult == null
    }

    AuthenticatorLoginContent(
        isLoading = isLoading,
        onContinue = { code ->
            viewModel.verifyCode(code, false)
        },
        onCodeChanged = {
            verificationError = null
        },
        errorMessage = verificationError
    )
}
