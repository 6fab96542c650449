/*
 * Holds six fixed composable lambdas. One is the label text for the code input, two render
 * ProveOtpEntryContent with an empty code and with a filled, valid code, and three render
 * ProveOtpEntryErrorContent, one for each error string resource. Both EnterOtp states use the same
 * sample phone digits, and every callback passed in is an empty lambda, so user actions trigger
 * nothing.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveUiState

/** Composable lambdas shared by the ProveOtpEntryScreen file. */
public object ComposableSingletonsProveOtpEntryScreen {
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        // The label is looked up with stringResource while composing, so it follows the current
        // locale's resources.
        Text(text = stringResource(R.string.prove_otp_entry_input_label))
    }

    internal val `lambda-2`: @Composable() () -> Unit = @Composable {
        ProveOtpEntryContent(
          state = ProveUiState.EnterOtp(
            phoneDigits = "5551234567"
          ),
          snackbarHostState = remember { SnackbarHostState() },
          onCodeChange = {},
          onCodeValidated = {},
          onResendRequested = {},
          onContinueClicked = {}
        )
    }

    internal val `lambda-3`: @Composable() () -> Unit = @Composable {
        // Matches lambda-2 except that a six-digit code is already entered and isCodeValid is
        // true, giving the filled and accepted case.
        ProveOtpEntryContent(
          state = ProveUiState.EnterOtp(
            phoneDigits = "5551234567",
            code = "123456",
            isCodeValid = true
          ),
          snackbarHostState = remember { SnackbarHostState() },
          onCodeChange = {},
          onCodeValidated = {},
          onResendRequested = {},
          onContinueClicked = {}
        )
    }

    internal val `lambda-4`: @Composable() () -> Unit = @Composable {
        ProveOtpEntryErrorContent(message = StringData.Resource(R.string.prove_error_invalid_otp))
    }

    internal val `lambda-5`: @Composable() () -> Unit = @Composable {
        ProveOtpEntryErrorContent(message = StringData.Resource(R.string.prove_error_rate_limited))
    }

    internal val `lambda-6`: @Composable() () -> Unit = @Composable {
        ProveOtpEntryErrorContent(message = StringData.Resource(R.string.prove_error_network))
    }
}
