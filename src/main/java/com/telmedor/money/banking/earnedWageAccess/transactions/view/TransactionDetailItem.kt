/*
 * Renders one row of a transaction list, plus a skeleton placeholder with the same shape.
 * TransactionDetailItem lays out several parts in order: an icon, a left column with the
 * description, optional category and date, a right column with the amount and optional running
 * balance, and a trailing chevron. TransactionDetailItemLoadingIndicator repeats the same
 * background, padding, spacing and column order, with loading bars in place of text. Swapping one
 * for the other therefore keeps the list layout steady. The previews pass fixed strings through
 * the real row: one with every field, one with a long description, one with both optional fields
 * null, and one for the skeleton.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory

/**
 * Every text arrives already formatted, and the row only places it. When runningAccountBalance or
 * category is null, its line is left out entirely rather than drawn blank.
 */
@Composable
fun TransactionDetailItem(
  modifier: Modifier = Modifier,
  amount: String,
  runningAccountBalance: String?,
  description: String,
  category: TransactionCategory?,
  relevantDateDisplay: String,
) {
  // Top alignment keeps the icon, both columns and the chevron pinned to the top edge. This
  // matters because the left column can hold three lines while the right holds one or two.
  Row(
    modifier = modifier
      .background(neutral0)
      .padding(mediumPadding()),
    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
    verticalAlignment = Alignment.Top
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_transaction_other),
      contentDescription = null,
      modifier = Modifier.size(48.dp)
    )
    // Weight 1F gives this column all the width left after the fixed 48dp icon, the content-sized
    // amount column and the chevron. A wide amount therefore narrows the description rather than
    // being cut.
    Column(
      modifier = Modifier.weight(1F),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The description is capped at one line with an ellipsis, so every row keeps the same height
      // however long the text is. The ATM withdrawal preview exercises this case.
      Text(
        text = description,
        style = workmateTypography.body.withColor(neutral1900),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
      if (category != null) {
        Text(
          text = category.displayName,
          modifier = Modifier.padding(top = xxSmallPadding()),
          style = workmateTypography.small.withColor(neutral1200)
        )
      }
      Text(
        text = relevantDateDisplay,
        modifier = Modifier.padding(top = smallPadding()),
        style = workmateTypography.body.withColor(neutral1200)
      )
    }
    // This column has no weight, so it measures to its widest text. End alignment lines the
    // balance up under the right edge of the amount.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.End
    ) {
      Text(
        text = amount,
        style = workmateTypography.body.withColor(neutral1900)
      )
      if (runningAccountBalance != null) {
        Text(
          text = runningAccountBalance,
          modifier = Modifier.padding(top = xxSmallPadding()),
          style = workmateTypography.small.withColor(neutral1200)
        )
      }
    }
    Iconography.CHEVRON_RIGHT.Icon(
      contentDescription = null,
      tint = brand800,
    )
  }
}

/**
 * Takes no data and no modifier, so callers place it exactly as it is.
 */
@Composable
fun TransactionDetailItemLoadingIndicator() {
  Row(
    modifier = Modifier
      .background(neutral0)
      .padding(mediumPadding()),
    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
    verticalAlignment = Alignment.Top
  ) {
    LoadSkeleton(modifier = Modifier.size(48.dp))
    // With no real amount to measure, the skeleton splits the free width 0.75 to 0.25 instead of
    // sizing the right column to its content.
    Column(
      modifier = Modifier.weight(.75F),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Empty text with textLoading(condition = true) always draws the placeholder here. The lines
      // below pass forcedWidth values to vary the bar lengths.
      Text(
        text = "",
        modifier = Modifier.textLoading(
          condition = true,
        )
      )
      // Mirrors the category line, using the same xxSmall top padding and the small text style.
      Text(
        text = "",
        modifier = Modifier
          .padding(top = xxSmallPadding())
          .textLoading(
            condition = true,
            forcedWidth = 0.2F,
            textStyle = workmateTypography.small,
          )
      )
      // Mirrors the date line, using smallPadding on top.
      Text(
        text = "",
        modifier = Modifier
          .padding(top = smallPadding())
          .textLoading(
            condition = true,
            forcedWidth = 0.5F,
          )
      )
    }
    Column(
      modifier = Modifier.weight(.25F),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = "",
        modifier = Modifier.textLoading(
          condition = true,
        )
      )
      Text(
        text = "",
        modifier = Modifier
          .padding(top = xxSmallPadding())
          .textLoading(
            condition = true,
            forcedWidth = 0.8F,
            textStyle = workmateTypography.small,
          )
      )
    }
    // The chevron is dimmed to 0.38 alpha while loading, but it keeps its slot so the widths match
    // the real row.
    Iconography.CHEVRON_RIGHT.Icon(
      contentDescription = null,
      tint = brand800.copy(alpha = 0.38f),
    )
  }
}

@Preview
@Composable
private fun TransactionDetailItemPreview() {
  TransactionDetailItem(
    amount = "+$150.00",
    runningAccountBalance = "$1,250.50",
    description = "Paycheck deposit",
    category = TransactionCategory(
      id = "deposit",
      displayName = "Deposit",
      iconUrl = ""
    ),
    relevantDateDisplay = "Jan 15, 2024",
  )
}

@Preview
@Composable
private fun TransactionDetailItemPreview_Withdrawal() {
  TransactionDetailItem(
    amount = "-$75.50",
    runningAccountBalance = "$875.00",
    description = "ATM Withdrawal - Main Street Branch",
    category = TransactionCategory(
      id = "withdrawal",
      displayName = "Withdrawal",
      iconUrl = ""
    ),
    relevantDateDisplay = "Jan 14, 2024",
  )
}

/**
 * With both optional fields null, the right column holds only the amount and the left column skips
 * the category line.
 */
@Preview
@Composable
private fun TransactionDetailItemPreview_NoBalance() {
  TransactionDetailItem(
    amount = "+$50.00",
    runningAccountBalance = null,
    description = "Transfer from savings",
    category = null,
    relevantDateDisplay = "Jan 13, 2024",
  )
}

@Preview
@Composable
private fun TransactionDetailItemLoadingIndicatorPreview() {
  TransactionDetailItemLoadingIndicator()
}
