/*
 * Holds three fixed composable lambdas that render ProveSuccessContent. Each uses a Success state
 * with the same sample phone digits and remembered no-op continue and change-number callbacks. The
 * states differ by one extra field: none, a duplicate-account flag, or a network error message.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveUiState

/** Composable lambdas shared by the ProveSuccessScreen file. */
public object ComposableSingletonsProveSuccessScreen {
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        ProveSuccessContent(
          state = ProveUiState.Success(
            phoneDigits = "5551234567"
          ),
          onContinue = remember { { } },
          onChangeNumber = remember { { } }
        )
    }

    /**
     * Only isDuplicateAccount is added, so any difference from lambda-1 comes from that flag.
     */
    internal val `lambda-2`: @Composable() () -> Unit = @Composable {
        ProveSuccessContent(
          state = ProveUiState.Success(
            phoneDigits = "5551234567",
            isDuplicateAccount = true
          ),
          onContinue = remember { { } },
          onChangeNumber = remember { { } }
        )
    }

    internal val `lambda-3`: @Composable() () -> Unit = @Composable {
        // The network error is given as a string resource reference rather than as raw text.
        ProveSuccessContent(
          state = ProveUiState.Success(
            phoneDigits = "5551234567",
            errorMessage = StringData.Resource(R.string.prove_error_network)
          ),
          onContinue = remember { { } },
          onChangeNumber = remember { { } }
        )
    }
}
