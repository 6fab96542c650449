/*
 * Shows the SMS setup form for MFA enrollment and hands each submitted phone number to the view
 * model. When the view model's result is a non-empty success, the screen resets the view model's
 * SMS setup state and passes the phone on through onContinue.
 */
package com.telmedor.foundation.mfamanagement.view.enroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.login.view.twofa.SMSSetupContent
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel

@Composable
fun EnrollSmsSetupScreen(
    onContinue: (phone: String) -> Unit,
    viewModel: MfaEnrollViewModel = hiltViewModel(),
) {
    val smsResult = viewModel.smsSetupResult.collectAsStateWithLifecycle()
    var isLoading by remember { mutableStateOf(smsResult.value == null) }

    LaunchedEffect(smsResult.value) {
        // Only a non-empty success value moves on. An empty string or a failure leaves the user on
        // this step.
        smsResult.value?.safeFold(onSuccess = {
            if (it.isNotEmpty()) {
                // when leaving step, make sure to reset the flow state
                viewModel.invalidateSMSSetup()
                onContinue(it)
            }
        }, onFailure = {
            // The view model reports the failure as ShowEnrollError, which the nav host shows in a
            // snackbar.
        })
        isLoading = smsResult.value == null
    }

    DisposableEffect(Unit) {
        // The reset also runs however the screen leaves composition, not only after success.
        onDispose { viewModel.invalidateSMSSetup() }
    }

    // Its outcome returns through smsSetupResult.
    SMSSetupContent(
        isLoading = isLoading,
    ) { phone ->
        viewModel.setupWithSMS(phone)
    }
}
