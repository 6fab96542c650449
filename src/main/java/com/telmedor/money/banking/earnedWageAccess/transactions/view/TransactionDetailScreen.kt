/*
 * Renders a read-only detail view for a single earned wage access transaction in Jetpack Compose.
 * The public screen takes strings the caller has already formatted, plus a state, and does no
 * formatting of its own. It turns that state into one loading flag and passes the flag to a header
 * and a stack of label/value rows separated by dividers. Each row applies a loading modifier to
 * its value, so the placeholder look is driven entirely by that flag. No state is kept here, and
 * the previews render the screen and its pieces both with and without loading.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.multiLineTextLoading
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.smallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionDetailsState

/**
 * The status string is used twice: as the text of the status tag and as the argument to the
 * relevant-date label format, so one value shapes both rows.
 */
@Composable
fun TransactionDetailScreen(
    modifier: Modifier = Modifier,
    state: EarnedWageAccessTransactionDetailsState,
    status: String,
    amount: String,
    description: String,
    transactionId: String,
    createdDate: String,
    relevantDateDisplay: String,
) {
    // Only LoadingTransaction counts as loading; Idle and any other state show the passed strings
    // as they are.
    val isLoading = state == EarnedWageAccessTransactionDetailsState.LoadingTransaction

    // Rows appear in the order written here. Full-width dividers frame the header and close the
    // list. The inner dividers are inset by mediumPadding, which matches the mediumPadding on the
    // start of each detail row.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            TransactionHeader(
                isLoading = isLoading,
                amount = amount,
                description = description,
                dateLabel = relevantDateDisplay,
            )

            Divider(fullWidth = true)

            TagDetail(
                isLoading = isLoading,
                label = stringResource(R.string.transaction_detail_status_label),
                tag = status
            )

            Divider()

            LabeledDetail(
                isLoading = isLoading,
                label = stringResource(R.string.transaction_detail_amount_label),
                info = amount
            )

            Divider()

            LabeledDetail(
                isLoading = isLoading,
                label = stringResource(R.string.transaction_detail_id_label),
                info = transactionId
            )

            Divider()

            LabeledDetail(
                isLoading = isLoading,
                label = stringResource(R.string.transaction_detail_created_date_label),
                info = createdDate
            )

            Divider()

            // The label for the relevant date is formatted with the transaction status
            LabeledDetail(
                isLoading = isLoading,
                label = stringResource(R.string.transaction_detail_relevant_date_label_format, status),
                info = relevantDateDisplay
            )

            Divider(fullWidth = true)
        }
    )
}

/**
 * Lays out an icon on the left and three stacked texts on the right: amount, description and date.
 */
@Composable
private fun TransactionHeader(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    amount: String,
    description: String,
    dateLabel: String,
) {
    // The fixed 32.dp of vertical padding gives the header more height than the detail rows, which
    // pad by mediumPadding on every side.
    Row(
        modifier = modifier.padding(horizontal = mediumPadding(), vertical = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        verticalAlignment = Alignment.Top,
    ) {
        // The same drawable is shown for every transaction. A null contentDescription marks it as
        // decorative, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_transaction_other),
            contentDescription = null,
            modifier = Modifier.size(70.dp),
        )

        // The smallPadding at the top lowers the text block relative to the 70.dp icon, whose top
        // edge is aligned by Alignment.Top.
        Column(
            modifier = Modifier.padding(top = smallPadding()),
            verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            // The loading modifier and the visible style use the same typography entry (headline
            // here). forcedWidth is 0.2f for the amount and 0.15f for the date.
            Text(
                text = amount,
                modifier = Modifier.textLoading(
                    condition = isLoading,
                    textStyle = workmateTypography.headline,
                    forcedWidth = 0.2f
                ),
                style = workmateTypography.headline.withColor(neutral1900),
            )

            // The description is the only header text that uses the multi-line loading modifier,
            // sized to two lines. The amount and the date use the single-line variant.
            Text(
                text = description,
                modifier = Modifier.multiLineTextLoading(
                    condition = isLoading,
                    numberOfLines = 2,
                    textStyle = workmateTypography.body,
                ),
                style = workmateTypography.body.withColor(neutral1400),
            )

            // The screen passes relevantDateDisplay here, so the same date appears in the header
            // and in the last detail row.
            Text(
                text = dateLabel,
                modifier = Modifier.textLoading(
                    condition = isLoading,
                    textStyle = workmateTypography.footnote,
                    forcedWidth = 0.15f
                ),
                style = workmateTypography.footnote.withColor(neutral1400)
            )
        }
    }
}

/**
 * Only the start edge is inset. With fullWidth false the inset is mediumPadding, and with true it
 * is 0.dp. The end edge always runs to the edge of the parent.
 */
@Composable
private fun Divider(fullWidth: Boolean = false) {
    val start = if (fullWidth) 0.dp else mediumPadding()
    HorizontalDivider(
        modifier = Modifier.padding(start = start),
        color = neutral400
    )
}

/**
 * weight(1f) lets the label take all width left over by the value, which pushes the value to the
 * end of the row. Only the value gets the loading modifier, so labels stay readable while loading.
 */
@Composable
private fun LabeledDetail(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    label: String,
    info: String,
) {
    Row(
        modifier = modifier.padding(mediumPadding()),
        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = workmateTypography.body.withColor(neutral1200)
        )
        Text(
            text = info,
            modifier = Modifier.textLoading(
                condition = isLoading,
                textStyle = workmateTypography.body,
                forcedWidth = 0.2f,
            ),
            style = workmateTypography.body.withColor(neutral1900)
        )
    }
}

/**
 * Uses the same row layout as LabeledDetail, but the value is a tag. Its style is fixed at
 * INFO_OUTLINED with no icon, whatever the status text says.
 */
@Composable
private fun TagDetail(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    label: String,
    tag: String,
) {
    Row(
        modifier = modifier.padding(mediumPadding()),
        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = workmateTypography.body.withColor(neutral1200)
        )
        // The loading modifier goes on the Tag's own modifier, using body typography and a
        // forcedWidth of 0.2f, the same as the plain value rows.
        Tag(
            modifier = Modifier.textLoading(
                condition = isLoading,
                textStyle = workmateTypography.body,
                forcedWidth = 0.2f,
            ),
            text = tag,
            style = TagStyleDefault.INFO_OUTLINED,
            showIcon = false,
        )
    }
}

@Preview
@Composable
fun TransactionDetailScreenPreview() {
    // The two screen previews are wrapped in GustoTheme, while the component previews below call
    // their composables directly.
    GustoTheme {
        // Uses Idle, so this preview shows real values rather than placeholders.
        TransactionDetailScreen(
            state = EarnedWageAccessTransactionDetailsState.Idle,
            status = "Completed",
            amount = "+$150.00",
            description = "Paycheck deposit from Employer Inc",
            transactionId = "3188988915",
            createdDate = "Jan 15, 2024, 10:30 AM",
            relevantDateDisplay = "Jan 15, 2024"
        )
    }
}

@Preview
@Composable
fun TransactionDetailScreenPreview_Loading() {
    // Shows the screen in the LoadingTransaction state. Every value and the status tag take their
    // loading modifiers, while labels still come from string resources.
    GustoTheme {
        TransactionDetailScreen(
            state = EarnedWageAccessTransactionDetailsState.LoadingTransaction,
            status = "",
            amount = "",
            description = "",
            transactionId = "",
            createdDate = "",
            relevantDateDisplay = ""
        )
    }
}

@Preview
@Composable
private fun TransactionHeaderPreview() {
    // Renders the header outside any theme wrapper, with isLoading false, so the real text is
    // shown.
    TransactionHeader(
        isLoading = false,
        amount = "+$150.00",
        description = "Paycheck deposit from Employer Inc",
        dateLabel = "Jan 15, 2024"
    )
}

@Preview
@Composable
private fun TransactionHeaderPreview_Loading() {
    // Supplies real text together with isLoading true, to show the header's loading modifiers
    // applied over actual content.
    TransactionHeader(
        isLoading = true,
        amount = "+$150.00",
        description = "Paycheck deposit",
        dateLabel = "Jan 15, 2024"
    )
}

@Preview
@Composable
private fun LabeledDetailPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Stacks two labeled rows to show how they line up with each other.
        LabeledDetail(
            isLoading = false,
            label = "Amount",
            info = "+$150.00"
        )
        // Uses the default inset divider, matching the dividers between inner rows on the full
        // screen.
        Divider()
        LabeledDetail(
            isLoading = false,
            label = "Transaction ID",
            info = "3188988915"
        )
    }
}

@Preview
@Composable
private fun TagDetailPreview() {
    // Shows a single status row outside the screen, not loading.
    TagDetail(
        isLoading = false,
        label = "Status",
        tag = "Completed"
    )
}
