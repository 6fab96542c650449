package com.telmedor.money.banking.productEnrollment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.salmon

// Preview content: the action button is enabled once an opt-in or opt-out choice has been made.
internal val savingsGoalOptInOrOutScreenPreviewContent: @Composable () -> Unit = {
    val choice = remember { mutableStateOf<Boolean?>(null) }
    SavingsGoalOptInOrOutScreen(
        modifier = Modifier.fillMaxSize().background(salmon),
        title = null,
        actionButtonText = "Continue with thing",
        isActionButtonEnabled = choice.value != null,
        onOptInClick = { choice.value = true },
        onOptOutClick = { choice.value = false },
        onNoThanksClick = {},
    )
}
