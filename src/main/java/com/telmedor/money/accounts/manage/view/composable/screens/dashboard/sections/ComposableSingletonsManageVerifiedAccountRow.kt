/*
 * Shows the pending-transaction notice for a verified account. It looks up the string resource
 * through the current composition Context and draws it in small-medium typography coloured
 * neutral1900.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.accounts.R

/**
 * As a ColumnScope extension, this can only be called inside a column, such as an account row's
 * layout.
 */
@Composable
public fun ColumnScope.PendingTransactionText(): Unit {
  val string: String = LocalContext.current.resources.getString(R.string.manage_accounts_verified_has_pending_transaction)
  GustoText(
    text = string,
    style = withColor(workmateTypography.smallMedium, neutral1900)
  )
}
