/*
 * Holds two fixed composable lambdas that render ProveDormantSavedContent from a sample Success
 * state and a remembered no-op continue callback.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.foundation.prove.vm.ProveUiState

/** Composable lambdas shared by the ProveDormantSavedScreen file. */
public object ComposableSingletonsProveDormantSavedScreen {
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        // Sets shouldRefreshIfDormant to true and leaves the other Success fields at their
        // defaults, unlike lambda-2, which sets isDuplicateAccount instead.
        ProveDormantSavedContent(state = ProveUiState.Success(phoneDigits = "5551234567", shouldRefreshIfDormant = true), onContinue = remember { { } })
    }

    internal val `lambda-2`: @Composable() () -> Unit = @Composable {
        ProveDormantSavedContent(state = ProveUiState.Success(phoneDigits = "5551234567", isDuplicateAccount = true), onContinue = remember { { } })
    }
}
