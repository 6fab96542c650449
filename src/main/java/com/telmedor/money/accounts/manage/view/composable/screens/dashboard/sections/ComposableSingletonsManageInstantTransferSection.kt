/*
 * Previews of the instant-transfer section on its own, each inside the dashboard section card with
 * full width and S600 spacing-token padding. The cases cover a fee with no cards, a fee with one
 * card, and a null fee with no cards. Each @Preview delegates to a ColumnScope content function,
 * because the section is placed inside the card's column-scoped content lambda.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI

@Preview
@Composable
public fun PreviewInstantTransferNoCards(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(SpacingToken.Base.S600),
    content = { PreviewInstantTransferNoCardsContent() }
  )
}

@Composable
public fun ColumnScope.PreviewInstantTransferNoCardsContent(): Unit {
  InstantTransferSection(
    feePercentage = "1.75%",
    debitCards = emptyList(),
  )
}

@Preview
@Composable
public fun PreviewInstantTransferOneCard(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(SpacingToken.Base.S600),
    content = { PreviewInstantTransferOneCardContent() }
  )
}

@Composable
public fun ColumnScope.PreviewInstantTransferOneCardContent(): Unit {
  // The card entry has an id, a nickname and the last four digits, which is the data the section
  // needs for one card.
  InstantTransferSection(
    feePercentage = "1.75%",
    debitCards = listOf(
      ManageInstantTransferDebitCardUI(id = "1", nickname = "Penny's debit", cardNumberLast4 = "0004"),
    ),
  )
}

@Preview
@Composable
public fun PreviewInstantTransferNullCard(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(SpacingToken.Base.S600),
    content = { PreviewInstantTransferNullCardContent() }
  )
}

@Composable
public fun ColumnScope.PreviewInstantTransferNullCardContent(): Unit {
  // A null fee shows that feePercentage is nullable. This preview displays the section when no fee
  // value is known.
  InstantTransferSection(
    feePercentage = null,
    debitCards = emptyList(),
  )
}
