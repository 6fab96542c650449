/*
 * Renders a Compose card that shows how a member payment was made and where it stands.
 * PaymentDetailsCard puts the method name above a PaymentStatusIndicator row. The text and the dot
 * colour come from three extension mappers that turn MemberPaymentMethodType and
 * MemberPaymentStatus into string resource IDs and theme colours. Each mapper is a when expression
 * with no else branch, so a new constant will not compile until it is mapped here.
 * PaymentDetailTestTags marks the card, method text, dot and label for UI tests, and four previews
 * render fixed combinations.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.error700
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral700
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.success700
import com.telmedor.compose.theme.warning700
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import com.telmedor.robots.testTag

/**
 * Payment Details section card of the Payment Details screen.
 *
 * Displays the payment method display name together with the current
 * [MemberPaymentStatus] as a status-coloured dot plus localized label.
 *
 * @param paymentMethodType Method used for the payment
 * @param status            Current lifecycle status
 */
@Composable
internal fun PaymentDetailsCard(
    paymentMethodType: MemberPaymentMethodType,
    status: MemberPaymentStatus,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, and fillMaxWidth and the card tag are
    // appended after it, so a caller can add outer padding but cannot make the card narrower than
    // its parent.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag(PaymentDetailTestTags.DetailsCard),
        shape = RoundedCornerShape(RadiusToken.Base.R400.value),
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation = CardDefaults.cardElevation(ShadowToken.Base.S300),
    ) {
        // Padding sits inside the card's rounded shape, and S400 spacing separates the method line
        // from the status row.
        Column(
            modifier = Modifier.padding(SpacingToken.Base.S400),
            verticalArrangement = spacedBy(SpacingToken.Base.S400),
            horizontalAlignment = Alignment.Start,
        ) {
            // The method name is resolved through displayNameRes and then stringResource, so it
            // follows the current locale configuration.
            Text(
                text = stringResource(paymentMethodType.displayNameRes()),
                modifier = Modifier.testTag(PaymentDetailTestTags.DetailsMethod),
                style = Typeface.size75.withColor(neutral1900),
            )
            // The status is passed unchanged, and the indicator derives both colour and label from
            // it.
            PaymentStatusIndicator(status = status)
        }
    }
}

/**
 * Status-coloured dot plus localized status label.
 */
@Composable
private fun PaymentStatusIndicator(status: MemberPaymentStatus) {
    // Centring vertically keeps the fixed-size dot level with the label text, whatever the text
    // height.
    Row(
        horizontalArrangement = spacedBy(SpacingToken.Base.S200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box has no content and is drawn only through its background. The size comes from a
        // dimension resource, the fill is clipped to CircleShape, and dotColor picks the colour.
        Box(
            modifier =
                Modifier
                    .size(dimensionResource(id = R.dimen.member_pay_detail_status_dot_size))
                    .background(color = status.dotColor(), shape = CircleShape)
                    .testTag(PaymentDetailTestTags.StatusDot),
        )
        // The label resource is chosen by labelRes, which groups statuses differently from
        // dotColor.
        Text(
            text = stringResource(status.labelRes()),
            modifier = Modifier.testTag(PaymentDetailTestTags.StatusLabel),
            style = Typeface.size75.withColor(neutral1900),
        )
    }
}

/**
 * Colour of the status dot for this status.
 */
fun MemberPaymentStatus.dotColor(): Color =
    when (this) {
        // PROCESSING and PENDING_ACTION share the warning colour. With labelRes they also share
        // the in-progress label, so the card shows no difference between them.
        MemberPaymentStatus.PROCESSING,
        MemberPaymentStatus.PENDING_ACTION,
        -> warning700
        MemberPaymentStatus.COMPLETED -> success700
        // FAILED is the only status that maps to the error colour.
        MemberPaymentStatus.FAILED -> error700
        // CANCELED and UNKNOWN share the neutral dot and differ only by label.
        MemberPaymentStatus.CANCELED,
        MemberPaymentStatus.UNKNOWN,
        -> neutral700
    }

/**
 * String resource of the localized label for this status.
 */
fun MemberPaymentStatus.labelRes(): Int =
    when (this) {
        // Both statuses resolve to the same in-progress string.
        MemberPaymentStatus.PROCESSING,
        MemberPaymentStatus.PENDING_ACTION,
        -> R.string.member_pay_detail_status_in_progress
        MemberPaymentStatus.COMPLETED -> R.string.member_pay_detail_status_completed
        MemberPaymentStatus.FAILED -> R.string.member_pay_detail_status_failed
        MemberPaymentStatus.CANCELED -> R.string.member_pay_detail_status_canceled
        MemberPaymentStatus.UNKNOWN -> R.string.member_pay_detail_status_unknown
    }

/**
 * String resource of the display name for this payment method.
 */
fun MemberPaymentMethodType.displayNameRes(): Int =
    when (this) {
        // DIRECT_DEPOSIT is shown with the bank-account string rather than a direct-deposit one.
        MemberPaymentMethodType.DIRECT_DEPOSIT -> R.string.member_pay_detail_method_bank_account
        MemberPaymentMethodType.CHECK -> R.string.member_pay_detail_method_check
        MemberPaymentMethodType.WIRE -> R.string.member_pay_detail_method_wire
        MemberPaymentMethodType.WALLET -> R.string.member_pay_detail_method_wallet
        MemberPaymentMethodType.CRYPTO_WALLET -> R.string.member_pay_detail_method_crypto
        // UNKNOWN gets its own string, so any unrecognised method still displays a name.
        MemberPaymentMethodType.UNKNOWN -> R.string.member_pay_detail_method_unknown
    }

/**
 * Each preview wraps the card in WorkbenchTheme so that the theme tokens and colours it uses
 * resolve when rendered.
 */
@Composable
@Preview
private fun PaymentDetailsCardCompletedPreview() {
    WorkbenchTheme(false) {
        PaymentDetailsCard(
            paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
            status = MemberPaymentStatus.COMPLETED,
        )
    }
}

@Composable
@Preview
private fun PaymentDetailsCardProcessingPreview() {
    WorkbenchTheme(false) {
        // WALLET with PROCESSING renders a warning-coloured dot next to the in-progress label.
        PaymentDetailsCard(paymentMethodType = MemberPaymentMethodType.WALLET, status = MemberPaymentStatus.PROCESSING)
    }
}

@Composable
@Preview
private fun PaymentDetailsCardFailedPreview() {
    WorkbenchTheme(false) {
        // DIRECT_DEPOSIT with FAILED shows the bank-account name beside the error-coloured dot.
        PaymentDetailsCard(
            paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
            status = MemberPaymentStatus.FAILED,
        )
    }
}

@Composable
@Preview
private fun PaymentDetailsCardCanceledPreview() {
    WorkbenchTheme(false) {
        // CHECK with CANCELED covers the neutral dot colour.
        PaymentDetailsCard(paymentMethodType = MemberPaymentMethodType.CHECK, status = MemberPaymentStatus.CANCELED)
    }
}
