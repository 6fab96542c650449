/*
 * Holds two ready-made composable lambdas. Each draws RemoveDebitCardConfirmation with the same
 * fixed title and description and empty cancel and remove callbacks.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RemoveDebitCardConfirmationDrawerKt` {
  internal val `lambda$-1192382017`: @Composable () -> Unit = {
    RemoveDebitCardConfirmation(
      title = "Remove Penny's debit",
      description = "Are you sure you want to remove this card?",
      isResettingSessionForDebitRemoval = false,
      onCancel = {
      },
      onRemove = {
      },
    )
  }

  /**
   * Differs from the lambda above only in setting the session-reset flag to true, which covers
   * that flag's other state.
   */
  internal val `lambda$1003997267`: @Composable () -> Unit = {
    RemoveDebitCardConfirmation(
      title = "Remove Penny's debit",
      description = "Are you sure you want to remove this card?",
      isResettingSessionForDebitRemoval = true,
      onCancel = {
      },
      onRemove = {
      },
    )
  }
}
