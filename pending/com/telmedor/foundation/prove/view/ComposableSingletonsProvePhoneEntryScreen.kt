/*
 * Holds four fixed composable lambdas: the hint text for the phone field, and three renderings of
 * ProvePhoneEntryContent. These use a default EnterPhone state, a filled and valid one, and a
 * filled one carrying a network error message. Phone changes go to an empty lambda, and continue
 * is a remembered no-op.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveUiState

/** Composable lambdas shared by the ProvePhoneEntryScreen file. */
public object ComposableSingletonsProvePhoneEntryScreen {
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        Text(text = stringResource(R.string.prove_phone_entry_input_hint))
    }

    internal val `lambda-2`: @Composable() () -> Unit = @Composable {
        ProvePhoneEntryContent(
          state = ProveUiState.EnterPhone(),
          onPhoneChange = {},
          onContinue = remember { { } }
        )
    }

    internal val `lambda-3`: @Composable() () -> Unit = @Composable {
        ProvePhoneEntryContent(
          state = ProveUiState.EnterPhone(phoneDigits = "5551234567", isValid = true),
          onPhoneChange = {},
          onContinue = remember { { } }
        )
    }

    internal val `lambda-4`: @Composable() () -> Unit = @Composable {
        // The digits are filled in but isValid keeps its default while an error message is
        // supplied.
        ProvePhoneEntryContent(
          state = ProveUiState.EnterPhone(
            phoneDigits = "5551234567",
            errorMessage = StringData.Resource(R.string.prove_error_network)
          ),
          onPhoneChange = {},
          onContinue = remember { { } }
        )
    }
}
