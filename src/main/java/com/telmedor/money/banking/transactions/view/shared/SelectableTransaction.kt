/*
 * Draws one consumer banking transaction as a tappable list row, plus a themed preview of it. The
 * transaction passed in supplies every piece of text through its own display helpers, and a tap
 * hands that same transaction back to the caller's callback. The row has three parts from left to
 * right: an optional category icon, a flexible description and date column, and a column sized to
 * its content holding the amount and one line of extra detail. Test tags on the root and each text
 * let UI tests find the parts.
 */
package com.telmedor.money.banking.transactions.view.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.telmedor.money.banking.transactions.view.screens.list.previewTransaction
import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction

/**
 * Renders a transaction as: ( category icon) ( description, date available)
 *                                              ( transaction total, running balance)
 *
 * Category icon may be not visible if not supplied by transaction record
 * Transactions that aren't yet available display status details in place of running balance.
 */
@Composable
fun SelectableTransaction(
    modifier: Modifier = Modifier,
    transaction: ConsumerBankingTransaction,
    onTransactionClick: (transaction: ConsumerBankingTransaction) -> Unit,
) {
    // The caller's modifier is applied first, then the row's own. Because clickable comes before
    // padding, the padded margin is also part of the tap target.
    Row(
        modifier =
            modifier.then(
                Modifier
                    .fillMaxWidth()
                    .clickable { onTransactionClick(transaction) }
                    .padding(mediumPadding())
                    .testTag("selectable_transaction_root"),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The safe cast yields null for any transaction that is not a GeneralTransaction, and also
        // when the category or its iconUrl is null. In those cases no icon is drawn, and the text
        // column starts at the row's padded edge.
        val categoryIcon = (transaction as? GeneralTransaction)?.category?.iconUrl

        categoryIcon?.let {
            GlideImage(
                model = it,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(dimensionResource(id = R.dimen.transaction_row_category_icon_size))
                        .testTag("transaction_category_icon"),
            )
        }

        // weight(1f) gives this column whatever width the icon and the amount column leave over,
        // so a long description shrinks here instead of pushing the amount off screen.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = smallPadding())
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // orEmpty() shows a null description as blank text. maxLines = 1 keeps the row at a
            // fixed height.
            GustoText(
                modifier = Modifier.testTag("transaction_description"),
                text = transaction.description.orEmpty(),
                style = workmateTypography.list.Medium().withColor(neutral1900),
                maxLines = 1,
            )

            GustoText(
                modifier =
                    Modifier
                        .padding(top = xxxSmallPadding())
                        .testTag("transaction_date_available"),
                text = transaction.dateAvailableDisplay(),
                style = workmateTypography.androidTypography.caption.withColor(neutral1400),
            )
        }

        // This column has no weight, so it takes only the width its content needs.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                GustoText(
                    modifier = Modifier.testTag("transaction_amount"),
                    text = transaction.currencyDisplay(),
                    style = workmateTypography.list.Medium().withColor(neutral1900),
                    maxLines = 1,
                )

                // The caret is decorative. Its null contentDescription makes accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_caret_round_right),
                    contentDescription = null,
                    modifier =
                        Modifier.padding(
                            start = smallPadding(),
                            top = xxxSmallPadding(),
                        ),
                )
            }

            // Exactly one detail line is shown. An unavailable transaction shows its status, and
            // an available one shows the running balance after it.
            GustoText(
                modifier =
                    Modifier
                        .padding(start = xSmallPadding(), top = xxxSmallPadding())
                        .testTag("transaction_supplemental_info"),
                text =
                    if (!transaction.consideredAvailable()) {
                        transaction.statusDisplay()
                    } else {
                        transaction.runningBalanceDisplay()
                    },
                style = workmateTypography.androidTypography.caption.withColor(neutral1400),
            )
        }
    }
}

/**
 *  Preview of a selectable transaction
 */
@PreviewLightDark
@Composable
fun SelectableTransaction_Default_Preview() {
    // @PreviewLightDark renders this once in the light theme and once in the dark theme. It uses
    // the sample transaction and a click handler that does nothing.
    GustoTheme {
        SelectableTransaction(
            transaction = previewTransaction(),
            onTransactionClick = {},
        )
    }
}
