/*
 * Renders the review step of a deposit as a full-height screen: a scrolling body with the source
 * and destination accounts, a details card showing amount and arrival, an optional ACH reminder
 * and a tappable agreement line, above a fixed confirm button. DepositReviewScreen reads
 * everything from a DepositReviewUIState and passes the delivery type down to
 * DepositDetailsSection and DepositAgreementFooter, which each branch on ACH versus INSTANT. User
 * actions leave only through the callbacks, and the only state these composables hold is the
 * remembered scroll position. The preview builds a sample ACH state and renders the screen with
 * no-op callbacks.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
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
 * Stateless screen: it only reads uiState and forwards taps to the callbacks, so the caller owns
 * navigation and the transfer request. onArrivalInfoClick defaults to a no-op, so a caller that
 * omits it gets an info icon that does nothing when tapped.
 */
@Composable
internal fun DepositReviewScreen(
    uiState: DepositReviewUIState,
    onConfirmClick: () -> Unit,
    onAgreementClick: () -> Unit,
    modifier: Modifier = Modifier,
    onArrivalInfoClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(neutral0)
    ) {
        // weight(1f) gives the scrolling body all the height left after the button column is
        // measured, which keeps the confirm button pinned at the bottom. This relies on the outer
        // column filling the screen. Horizontal padding comes after verticalScroll, so it pads the
        // content inside the scrolled area.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = largePadding())
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_review_deposit_title),
                style = workmateTypography.title.withColor(neutral1900),
                modifier = Modifier.padding(vertical = mediumPadding())
            )

            // FROM: Account details
            GustoText(
                text = stringResource(R.string.money_movement_from),
                style = workmateTypography.body.withColor(neutral1200)
            )
            // The sender line is skipped when the name is null. If only the last four digits are
            // null, the bare name is shown. For example, a name with "5678" goes through the
            // format resource, while the same name with a null last four shows just the name.
            uiState.sourceAccountName?.let { name ->
                GustoText(
                    text = uiState.sourceAccountLastFour?.let {
                        stringResource(
                            R.string.money_movement_account_name_last_four,
                            name,
                            it
                        )
                    } ?: name,
                    style = workmateTypography.subhead.withColor(neutral1900)
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(vertical = smallPadding()),
                color = neutral300
            )

            // TO: Account details
            GustoText(
                text = stringResource(R.string.money_movement_to),
                style = workmateTypography.body.withColor(neutral1200)
            )
            // Same fallback as the source account: there is no line without a name, and the bare
            // name is shown without last four digits.
            uiState.destinationAccountName?.let { name ->
                GustoText(
                    text = uiState.destinationAccountLastFour?.let {
                        stringResource(
                            R.string.money_movement_account_name_last_four,
                            name,
                            it
                        )
                    } ?: name,
                    style = workmateTypography.subhead.withColor(neutral1900)
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(vertical = smallPadding()),
                color = neutral300
            )

            // Passes only the amount, delivery type, date and callback, so the card does not
            // depend on the whole UI state.
            DepositDetailsSection(
                amountDisplay = uiState.amountDisplay,
                deliveryType = uiState.deliveryType,
                estimatedArrivalDate = uiState.estimatedArrivalDate,
                onArrivalInfoClick = onArrivalInfoClick
            )

            // The reminder is only for ACH. An INSTANT deposit shows nothing between the card and
            // the footer.
            if (uiState.deliveryType == TransferDeliveryType.ACH) {
                GustoText(
                    text = stringResource(R.string.money_movement_ach_deposit_reminder),
                    style = workmateTypography.small.withColor(neutral1200),
                    modifier = Modifier.padding(top = smallPadding())
                )
            }

            // The footer is inside the scroll column, so on short screens the agreement link
            // scrolls with the content rather than staying next to the button.
            DepositAgreementFooter(
                deliveryType = uiState.deliveryType,
                onClick = onAgreementClick
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .padding(largePadding())
        ) {
            // One flag drives both properties. While a transfer is in progress, the button shows
            // loading and is disabled, so repeated taps cannot reach onConfirmClick until the
            // state clears.
            FilledButton(
                text = stringResource(R.string.money_movement_confirm_deposit),
                enabled = !uiState.isTransferInProgress,
                loading = uiState.isTransferInProgress,
                onClick = onConfirmClick
            )
        }
    }
}

@Composable
private fun DepositDetailsSection(
    amountDisplay: String,
    deliveryType: TransferDeliveryType,
    estimatedArrivalDate: String?,
    onArrivalInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val radius = dimensionResource(R.dimen.money_movement_details_corner_radius)
    val rowVerticalPadding = dimensionResource(R.dimen.money_movement_account_row_vertical_padding)
    val iconSize = dimensionResource(R.dimen.money_movement_icon_size_small)

    // The rounded background is drawn before the padding, so the tinted card covers the padded
    // area. spacedBy places rowVerticalPadding between the heading and each row, not above the
    // first or below the last.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = neutral100,
                shape = RoundedCornerShape(radius)
            )
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(rowVerticalPadding)
    ) {
        GustoText(
            text = stringResource(R.string.money_movement_details),
            style = workmateTypography.headline.withColor(neutral1900)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_amount),
                style = workmateTypography.body.withColor(neutral1900)
            )
            GustoText(
                text = amountDisplay,
                style = workmateTypography.title.withColor(neutral1900)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_estimated_arrival),
                style = workmateTypography.body.withColor(neutral1900)
            )

            // Only the ACH branch shows a date and an info icon. INSTANT replaces both with a
            // fixed label, so estimatedArrivalDate and onArrivalInfoClick are ignored for it.
            when (deliveryType) {
                TransferDeliveryType.ACH -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null date renders as empty text while the info icon still shows, so
                        // the row keeps its layout.
                        GustoText(
                            text = estimatedArrivalDate ?: "",
                            style = workmateTypography.subhead.withColor(neutral1900)
                        )
                        // This icon is the only tap target for onArrivalInfoClick. Because it is
                        // interactive, it carries a content description.
                        Icon(
                            painter = painterResource(R.drawable.ic_circle_info_kale),
                            contentDescription = stringResource(R.string.money_movement_estimated_arrival_info),
                            modifier = Modifier
                                .size(iconSize)
                                .clickable(onClick = onArrivalInfoClick),
                            tint = brand900
                        )
                    }
                }

                TransferDeliveryType.INSTANT -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A decorative icon beside the label, hence the null content description.
                        Icon(
                            painter = painterResource(R.drawable.ic_lightning),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = brand800
                        )

                        GustoText(
                            text = stringResource(R.string.select_type_instant_title),
                            style = workmateTypography.subhead.withColor(neutral1900)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DepositAgreementFooter(
    deliveryType: TransferDeliveryType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val prefix = stringResource(R.string.money_movement_agreement_footer_prefix)
    // This when is an expression, so the compiler requires a branch for every delivery type.
    // Adding a value to TransferDeliveryType will not compile until a title resource is picked
    // here.
    val agreementTitle = stringResource(
        when (deliveryType) {
            TransferDeliveryType.ACH -> R.string.transfer_agreement_confirmation_title_ach
            TransferDeliveryType.INSTANT -> R.string.transfer_agreement_confirmation_title_instant
        }
    )

    // Joins the prefix, one space and the agreement title, giving "<prefix> <title>". Only the
    // title part gets the brand800 underline, so it reads as a link.
    val annotatedText = buildAnnotatedString {
        append(prefix)
        append(" ")
        withStyle(
            SpanStyle(
                color = brand800,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(agreementTitle)
        }
    }

    // clickable covers the whole text, so tapping the prefix also fires onClick, not just the
    // underlined title. Because clickable comes after padding, the vertical padding is not part of
    // the tap target.
    GustoText(
        text = annotatedText,
        style = workmateTypography.small.withColor(neutral1400),
        modifier = modifier
            .padding(vertical = mediumPadding())
            .clickable(onClick = onClick)
    )
}

@Composable
private fun DepositReviewScreenPreview() {
    // Sample ACH state with both last-four values set, so the preview shows the formatted account
    // lines, the ACH reminder and the arrival row with its info icon.
    val state = DepositReviewUIState(
        sourceAccountName = "Chase Bank",
        sourceAccountLastFour = "5678",
        destinationAccountName = "Spending",
        destinationAccountLastFour = "1234",
        amountDisplay = "$100.00",
        deliveryType = TransferDeliveryType.ACH,
        achEstimateLowerValue = 3,
        achEstimateUpperValue = 5,
        estimatedArrivalDate = "Mon Nov 10",
        isTransferInProgress = false
    )

    // onArrivalInfoClick is left at its default no-op, so the info icon does nothing in the
    // preview.
    DepositReviewScreen(
        uiState = state,
        onConfirmClick = { },
        onAgreementClick = { }
    )
}
