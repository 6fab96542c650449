/*
 * Builds the transfer review screen from a single TransferReviewUIState and hoisted click
 * callbacks, so it holds no state of its own except the scroll position. The outer column splits
 * the height between a scrolling body and a confirm-button area fixed at the bottom. The body
 * shows the title, the source and destination account lines, a details card and the agreement
 * footer. The details card is chosen by isFeeApplied, and without a fee by deliveryType. All
 * amounts, dates and percentages arrive as preformatted strings, and the screen does no arithmetic
 * on them. Two previews render an ACH state without a fee and an instant state with a fee.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Entry point of the screen: it renders uiState and reports taps through the callbacks. The fee
 * and arrival info callbacks default to no-ops, so callers that omit them get info icons that do
 * nothing when tapped.
 */
@Composable
fun TransferReviewScreen(
    uiState: TransferReviewUIState,
    onConfirmClick: () -> Unit,
    onAgreementClick: () -> Unit,
    modifier: Modifier = Modifier,
    onFeeInfoClick: () -> Unit = {},
    onArrivalInfoClick: () -> Unit = {},
) {
    // The root column fills the whole space given by the caller's modifier. It stacks the
    // scrolling body above the button area, in that order.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(neutral0),
    ) {
        // weight(1f) gives this column all the height the button column leaves over, so only the
        // body scrolls and the confirm button stays visible. verticalScroll comes before padding,
        // so the horizontal inset is applied inside the scrolling content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = largePadding()),
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_review_transfer_title),
                style = workmateTypography.title.withColor(neutral1900),
                modifier = Modifier.padding(vertical = mediumPadding()),
            )

            GustoText(
                text = stringResource(R.string.money_movement_from),
                style = workmateTypography.body.withColor(neutral1200),
            )
            // A null sourceAccountName drops the account line entirely, leaving the "from" label
            // with nothing under it. A null last-four falls back to the bare name; otherwise both
            // go into the account-name-last-four format string.
            uiState.sourceAccountName?.let { sourceAccountName ->
                GustoText(
                    text = uiState.sourceAccountLastFour?.let {
                        stringResource(
                            R.string.money_movement_account_name_last_four,
                            sourceAccountName,
                            it,
                        )
                    } ?: sourceAccountName,
                    style = workmateTypography.subhead.withColor(neutral1900),
                )
            }

            // Divider padding puts the vertical gap on both sides of the line, separating the two
            // account blocks.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = smallPadding()),
                color = neutral300,
            )

            GustoText(
                text = stringResource(R.string.money_movement_to),
                style = workmateTypography.body.withColor(neutral1200),
            )
            // Follows the same rule as the source line: a null name hides the line, and a null
            // last-four shows only the name.
            uiState.destinationAccountName?.let { destinationAccountName ->
                GustoText(
                    text = uiState.destinationAccountLastFour?.let {
                        stringResource(
                            R.string.money_movement_account_name_last_four,
                            destinationAccountName,
                            it,
                        )
                    } ?: destinationAccountName,
                    style = workmateTypography.subhead.withColor(neutral1900),
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(vertical = smallPadding()),
                color = neutral300,
            )

            // Fee presence overrides delivery type here. With isFeeApplied true, the fee card is
            // used whatever deliveryType is, and estimatedArrivalDate is not shown. Null fee or
            // net-amount strings are passed on as empty text rather than hiding their rows.
            if (uiState.isFeeApplied) {
                DetailsWithFeeSection(
                    amountDisplay = uiState.amountDisplay,
                    feePercent = uiState.feePercent,
                    feeDisplay = uiState.feeAppliedDisplay ?: "",
                    amountReceivedDisplay = uiState.amountReceivedAfterFees ?: "",
                    onFeeInfoClick = onFeeInfoClick,
                )
            } else {
                // showEstimatedArrival is true only for ACH. With the two delivery types the
                // footer's when covers, ACH gets the date row and INSTANT gets the lightning row
                // inside DetailsSection.
                DetailsSection(
                    amountDisplay = uiState.amountDisplay,
                    deliveryType = uiState.deliveryType,
                    estimatedArrivalDate = uiState.estimatedArrivalDate,
                    showEstimatedArrival = uiState.deliveryType == TransferDeliveryType.ACH,
                    onArrivalInfoClick = onArrivalInfoClick,
                )
            }

            // The footer sits inside the scrolling body, so on short screens it may be reached
            // only by scrolling.
            AgreementFooter(
                deliveryType = uiState.deliveryType,
                onClick = onAgreementClick,
            )
        }

        // The button area sits outside the weighted column and keeps its natural height, which is
        // what the weighted column measures around.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .padding(largePadding()),
        ) {
            // While a transfer is in progress the button is both disabled and shows its loading
            // state, so repeated taps cannot call onConfirmClick again until the flag clears.
            FilledButton(
                text = stringResource(R.string.money_movement_confirm_transfer),
                enabled = !uiState.isTransferInProgress,
                loading = uiState.isTransferInProgress,
                onClick = onConfirmClick,
            )
        }
    }
}

/**
 * Details card used when no fee applies. It shows the amount and at most one arrival row, chosen
 * by showEstimatedArrival first and deliveryType second.
 */
@Composable
private fun DetailsSection(
    amountDisplay: String,
    deliveryType: TransferDeliveryType,
    estimatedArrivalDate: String?,
    showEstimatedArrival: Boolean,
    onArrivalInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Card dimensions come from resources each time this composes, so they can vary by
    // configuration. The same three values are read again in DetailsWithFeeSection and should be
    // changed in both.
    val cornerRadius = dimensionResource(R.dimen.money_movement_details_corner_radius)
    val rowVerticalPadding =
        dimensionResource(R.dimen.money_movement_account_row_vertical_padding)
    val iconSizeSmall = dimensionResource(R.dimen.money_movement_icon_size_small)

    // spacedBy puts rowVerticalPadding between each pair of children only, not above the first or
    // below the last. The inner padding keeps rows off the rounded edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = neutral100,
                shape = RoundedCornerShape(cornerRadius),
            )
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(rowVerticalPadding),
    ) {
        GustoText(
            text = stringResource(R.string.money_movement_details),
            style = workmateTypography.headline.withColor(neutral1900),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_amount),
                style = workmateTypography.body.withColor(neutral1900),
            )
            // Without a fee, the amount is the emphasized value and uses title style. The fee card
            // instead gives title style to the amount after fees.
            GustoText(
                text = amountDisplay,
                style = workmateTypography.title.withColor(neutral1900),
            )
        }
        // If showEstimatedArrival is false and deliveryType is ACH, neither branch runs and the
        // card has no arrival row. The caller never passes that combination.
        if (showEstimatedArrival) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GustoText(
                    text = stringResource(R.string.money_movement_estimated_arrival),
                    style = workmateTypography.body.withColor(neutral1900),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null estimatedArrivalDate still renders this row and its info icon, with
                    // empty date text.
                    GustoText(
                        text = estimatedArrivalDate ?: "",
                        style = workmateTypography.subhead.withColor(neutral1900),
                    )
                    // Only the icon is clickable, so the tap area for arrival info is the
                    // iconSizeSmall square rather than the whole row.
                    Icon(
                        painter = painterResource(R.drawable.ic_circle_info_kale),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSizeSmall)
                            .clickable(onClick = onArrivalInfoClick),
                        tint = brand900,
                    )
                }
            }
        } else if (deliveryType == TransferDeliveryType.INSTANT) {
            // Instant delivery shows a fixed lightning label from resources instead of a date, and
            // has no info action.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GustoText(
                    text = stringResource(R.string.money_movement_estimated_arrival),
                    style = workmateTypography.body.withColor(neutral1900),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_lightning),
                        contentDescription = null,
                        modifier = Modifier.size(iconSizeSmall),
                        tint = brand800,
                    )
                    GustoText(
                        text = stringResource(R.string.select_type_instant_title),
                        style = workmateTypography.subhead.withColor(neutral1900),
                    )
                }
            }
        }
    }
}

/**
 * Fee variant of the details card. It shows the gross amount, the fee line, a divider, the net
 * amount and a fixed instant arrival row. The caller maps null fee strings to empty text, but
 * feePercent may still be null.
 */
@Composable
private fun DetailsWithFeeSection(
    amountDisplay: String,
    feePercent: String?,
    feeDisplay: String,
    amountReceivedDisplay: String,
    onFeeInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val cornerRadius = dimensionResource(R.dimen.money_movement_details_corner_radius)
    val rowVerticalPadding =
        dimensionResource(R.dimen.money_movement_account_row_vertical_padding)
    val iconSizeSmall = dimensionResource(R.dimen.money_movement_icon_size_small)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = neutral100,
                shape = RoundedCornerShape(cornerRadius),
            )
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(rowVerticalPadding),
    ) {
        GustoText(
            text = stringResource(R.string.money_movement_details),
            style = workmateTypography.headline.withColor(neutral1900),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_amount),
                style = workmateTypography.body.withColor(neutral1900),
            )
            // The gross amount is demoted to body style here so the net amount below stands out.
            // For example, the fee preview shows 100.00 plain and 98.25 in title style.
            GustoText(
                text = amountDisplay,
                style = workmateTypography.body.withColor(neutral1900),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The percent is inserted into the fee label's format string, and a null percent is
            // substituted as an empty string. The string is resolved outside the inner Row so it
            // is built once for this row.
            val feeText = stringResource(
                R.string.money_movement_instant_transfer_fee_with_fee,
                feePercent ?: "",
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GustoText(
                    text = feeText,
                    style = workmateTypography.body.withColor(neutral1900),
                )
                // Only the small icon responds to taps and calls onFeeInfoClick. The fee label
                // text itself is not clickable.
                Icon(
                    painter = painterResource(R.drawable.ic_circle_info_kale),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSizeSmall)
                        .clickable(onClick = onFeeInfoClick),
                    tint = brand900,
                )
            }

            GustoText(
                text = feeDisplay,
                style = workmateTypography.body.withColor(neutral1900),
            )
        }

        // The divider separates the amount and fee lines from the resulting amount after fees.
        HorizontalDivider(color = neutral300)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GustoText(
                text = stringResource(R.string.transfer_overview_amount_after_fees),
                style = workmateTypography.body.withColor(neutral1900),
            )
            // amountReceivedDisplay is shown exactly as supplied. The card does not check that it
            // equals the amount minus the fee.
            GustoText(
                text = amountReceivedDisplay,
                style = workmateTypography.title.withColor(neutral1900),
            )
        }

        // The arrival row is always the instant label in this card, regardless of the state's
        // deliveryType.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_estimated_arrival),
                style = workmateTypography.body.withColor(neutral1900),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_lightning),
                    contentDescription = null,
                    modifier = Modifier.size(iconSizeSmall),
                    tint = brand800,
                )
                GustoText(
                    text = stringResource(R.string.select_type_instant_title),
                    style = workmateTypography.subhead.withColor(neutral1900),
                )
            }
        }
    }
}

/**
 * Agreement line whose link wording depends on delivery type. The whole text block, not just the
 * link wording, triggers onClick.
 */
@Composable
private fun AgreementFooter(
    deliveryType: TransferDeliveryType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val text = stringResource(R.string.money_movement_agreement_footer_prefix)
    // Used as an expression, this when must be exhaustive. Adding a value to TransferDeliveryType
    // will fail to compile until it gets a label here.
    val linkLabel = when (deliveryType) {
        TransferDeliveryType.INSTANT -> stringResource(R.string.transfer_agreement_confirmation_title_instant)
        TransferDeliveryType.ACH -> stringResource(R.string.transfer_agreement_confirmation_title_ach)
    }

    // Builds the prefix, a single space, then the link label in brand color with an underline. The
    // style covers only the label span.
    val annotatedString = buildAnnotatedString {
        append(text)
        append(" ")
        withStyle(
            style = SpanStyle(
                color = brand800,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(linkLabel)
        }
    }

    // padding comes before clickable, so the vertical padding lies outside the touch area. Only
    // the text bounds respond to taps.
    GustoText(
        text = annotatedString,
        style = workmateTypography.small.withColor(neutral1400),
        modifier = modifier
            .padding(vertical = mediumPadding())
            .clickable(onClick = onClick),
    )
}

/**
 * Preview for Transfer Review Screen
 */
@Preview
@Composable
private fun TransferReviewScreenPreview() {
    // ACH state without a fee, so the preview renders DetailsSection with the estimated-arrival
    // date row. achEstimateLowerValue and achEstimateUpperValue are required by the state but are
    // not read by this screen.
    val mockState = TransferReviewUIState(
        sourceAccountName = "Spending",
        sourceAccountLastFour = "1234",
        destinationAccountName = "Chase Bank",
        destinationAccountLastFour = "5678",
        amountDisplay = "$100.00",
        deliveryType = TransferDeliveryType.ACH,
        estimatedArrivalDate = "Mon Nov 10",
        achEstimateLowerValue = 3,
        achEstimateUpperValue = 5,
        isFeeApplied = false, feePercent = null, feeAppliedDisplay = null, amountReceivedAfterFees = null,
        isTransferInProgress = false,
    )

    // The optional info callbacks are left at their no-op defaults.
    TransferReviewScreen(
        uiState = mockState,
        onConfirmClick = {},
        onAgreementClick = {},
    )
}

/**
 * Preview of the fee path: isFeeApplied is true, so the fee card replaces DetailsSection.
 */
@Preview
@Composable
private fun TransferReviewScreenWithFeePreview() {
    // With the fee applied, estimatedArrivalDate is set but not displayed, because the fee card
    // always shows the instant arrival row.
    val mockState = TransferReviewUIState(
        sourceAccountName = "Spending",
        sourceAccountLastFour = "1234",
        destinationAccountName = "Wells Fargo Debit",
        destinationAccountLastFour = "7890",
        amountDisplay = "$100.00",
        deliveryType = TransferDeliveryType.INSTANT,
        isFeeApplied = true,
        feePercent = "1.75%",
        feeAppliedDisplay = "-$1.75",
        amountReceivedAfterFees = "$98.25",
        achEstimateLowerValue = 3,
        achEstimateUpperValue = 5,
        estimatedArrivalDate = "Mon Nov 10",
        isTransferInProgress = false,
    )

    // Both previews pass isTransferInProgress as false, so the confirm button appears enabled and
    // not loading.
    TransferReviewScreen(
        uiState = mockState,
        onConfirmClick = {},
        onAgreementClick = {},
    )
}
