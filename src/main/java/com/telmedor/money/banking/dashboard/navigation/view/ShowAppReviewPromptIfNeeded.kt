package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.runtime.State

/**
 * Asks the host to show the app review prompt, but only when [clairAdvanceAmount] carries a value.
 */
internal fun showAppReviewPromptIfNeeded(
    clairAdvanceAmount: State<String?>,
    onShowAppReviewPrompt: () -> Unit,
) {
    // Any non-null value triggers the prompt, including an empty string.
    clairAdvanceAmount.value?.let {
        onShowAppReviewPrompt()
    }
}
