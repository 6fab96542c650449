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
import com.telmedor.foundation.login.view.twofa.SMSLoginContent
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel

/**
 * Stateful composable for SMS MFA verification during enrollment.
 *
 * Connects to MfaEnrollViewModel to observe verification results and bridges with
 * SMSLoginContent for the actual UI. Handles resending SMS codes and displays verification feedback.
 */
@Composable
fun EnrollSmsVerificationScreen(
  phoneNumber: String,
  onVerified: () -> Unit,
  viewModel: MfaEnrollViewModel = hiltViewModel()
) {
  // Observe verification result and resending status
  val verificationResult by viewModel.codeVerificationResult.collectAsStateWithLifecycle()
  val resendingStatus by viewModel.resendingStatus.collectAsStateWithLifecycle()
  // Resolved here because stringResource is composable and cannot be called inside the
  // LaunchedEffect coroutine; used when a failure carries no message.
  val genericError = stringResource(R.string.mfa_management_enroll_error)

  // Track loading state and error messages
  var isLoading by remember { mutableStateOf(false) }
  // Null hides the error; dismissing it in the UI resets it to null.
  var verificationError by remember { mutableStateOf<String?>(null) }

  // Handle verification result
  LaunchedEffect(verificationResult) {
    // Null means no result yet. A success holding false matches neither branch, so it neither
    // navigates nor shows an error.
    verificationResult?.let { result ->
      result.safeFold(
        onSuccess = { isSuccess ->
          if (isSuccess) {
            // The result is cleared before navigating, so this effect does not handle the same
            // success again.
            viewModel.invalidateVerificationResult()
            onVerified()
          }
        },
        onFailure = { throwable ->
          // Display error message to user
          verificationError = throwable.message ?: genericError
          viewModel.invalidateVerificationResult()
        }
      )
    }
    // Update loading based on whether we have a result yet
    isLoading = verificationResult == null
  }

  // Bridge stateful ViewModel to stateless UI component
  SMSLoginContent(
    isLoading = isLoading,
    phoneNumber = phoneNumber,
    onResendCode = { viewModel.resendSMSCode() },
    onContinue = { code -> viewModel.verifyCode(code, isSMS = true) },
    resendingStatus = resendingStatus,
    errorMessage = verificationError,
    onCodeChanged = { verificationError = null }
  )
}
