/*
 * Renders a dashboard card that shows the latest payment, or an empty message, above a divider and
 * a tappable link row that opens the history. RecentPayCard stacks CardBody, a divider and
 * Chinstrap in one Column inside a Card. CardBody picks PaymentRow or EmptyState from two inputs
 * together. PaymentRow turns its raw date and amount into text through formatCheckDate and
 * formatCurrency, which return a fallback string instead of throwing. Tap handlers are forwarded
 * unchanged, except that the payment row hands back the same payment it displays.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1100
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import com.telmedor.robots.testTag
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

/**
 * Recent Pay card — a dashboard card showing the most recent payment
 * with a chinstrap link to the payment history.
 *
 * @param payment The most recent payment, or null to show empty state
 * @param hasBeenPaid Whether the member has been paid at least once
 * @param onPaymentClick Called when the payment row is tapped
 * @param onShowHistory Called when the history link is tapped
 */
@Composable
fun RecentPayCard(
    payment: MemberPayment?,
    hasBeenPaid: Boolean,
    onPaymentClick: (MemberPayment) -> Unit,
    onShowHistory: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, then fillMaxWidth and the test tag, so the
    // card fills the available width whatever the caller passes.
    Card(
        modifier =
            modifier.fillMaxWidth().testTag(RecentPayCardTestTags.Card),
        shape = RoundedCornerShape(RadiusToken.Base.R400.value),
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation =
            CardDefaults.cardElevation(
                ShadowToken.Base.S300,
            ),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Column adds no padding of its own, because each child sets its own insets:
            // header, row and empty state in CardBody, and the link row in Chinstrap.
            CardBody(
                payment = payment,
                hasBeenPaid = hasBeenPaid,
                onPaymentClick = onPaymentClick,
            )
            // The S400 horizontal inset matches the start and end padding of the header, rows and
            // chinstrap, so the divider lines up with the text above and below it.
            GustoDivider(modifier = Modifier.padding(horizontal = SpacingToken.Base.S400))
            // Chinstrap: link to the payment history
            Chinstrap(onShowHistory = onShowHistory)
        }
    }
}

/**
 * Pads only the top edge; the header adds start, end and bottom padding, and the payment row or
 * empty state adds S400 horizontal and S300 vertical padding.
 */
@Composable
private fun CardBody(
    payment: MemberPayment?,
    hasBeenPaid: Boolean,
    onPaymentClick: (MemberPayment) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = SpacingToken.Base.S400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading — Medium, Typeface.size75
        Text(
            text = stringResource(R.string.recent_pay_label),
            modifier =
                Modifier
                    .testTag(RecentPayCardTestTags.Header)
                    .padding(
                        start = SpacingToken.Base.S400,
                        end = SpacingToken.Base.S400,
                        bottom = SpacingToken.Base.S200,
                    ),
            style =
                Typeface.size75.Medium()
                    .withColor(neutral1100),
        )

        // Both conditions must hold: hasBeenPaid false with a non-null payment, or true with a
        // null payment, still shows the empty state. The null check also smart-casts payment to
        // non-null for PaymentRow.
        if (hasBeenPaid && payment != null) {
            // The lambda captures this payment, so onPaymentClick receives the same object whose
            // date and amount are shown.
            PaymentRow(payment = payment, onClick = { onPaymentClick(payment) })
        } else {
            EmptyState(modifier = Modifier.padding(SpacingToken.Base.S400, SpacingToken.Base.S300))
        }
    }
}

/**
 * Lays out illustration, label and date, amount and chevron in one clickable row.
 */
@Composable
private fun PaymentRow(
    payment: MemberPayment,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap area and ripple cover the padded edges as well as
    // the content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(SpacingToken.Base.S400, SpacingToken.Base.S300)
                .testTag(RecentPayCardTestTags.PaymentRow),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading: MONEY_ENVELOPE illustration
        Illustration.MONEY_ENVELOPE.Image(
            modifier = Modifier.size(dimensionResource(id = R.dimen.member_pay_illustration_size)),
            contentDescription = null,
        )

        // Between the illustration and the text column; that column takes weight(1f), which pushes
        // the amount and chevron to the trailing edge.
        HorizontalSpacer(SpacingToken.Base.S400)

        // Content column
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = spacedBy(SpacingToken.Base.S100),
            horizontalAlignment = Alignment.Start,
        ) {
            // Payment label
            Text(
                text = stringResource(R.string.member_pay_payment_label),
                modifier = Modifier.testTag(RecentPayCardTestTags.PaymentLabel),
                style =
                    Typeface.size100
                        .withColor(WorkbenchTheme.colors.onSurface),
            )
            // Check date
            Text(
                text = formatCheckDate(payment.checkDate),
                modifier = Modifier.testTag(RecentPayCardTestTags.PaymentDate),
                style =
                    Typeface.size75
                        .withColor(neutral1200),
            )
        }

        // Amount
        Text(
            text = formatCurrency(payment.totalAmount),
            modifier = Modifier.testTag(RecentPayCardTestTags.PaymentAmount),
            style =
                Typeface.size100.Medium()
                    .withColor(brand800),
        )

        // Keeps the amount a fixed S200 from the chevron, since the weighted column already takes
        // all the space to their left.
        HorizontalSpacer(SpacingToken.Base.S200)

        // Trailing chevron
        Icon(
            icon = Icons.CHEVRON_RIGHT,
            contentDescription = null,
            size = IconSize.Medium,
            tint = brand800,
        )
    }
}

/**
 * The caller supplies the padding through modifier, which CardBody sets to match PaymentRow's
 * insets.
 */
@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    // spacedBy places S400 between the illustration and the message; the message's weight(1f) lets
    // long text wrap inside the remaining width rather than overflow.
    Row(
        modifier = modifier.fillMaxWidth().testTag(RecentPayCardTestTags.EmptyState),
        horizontalArrangement = spacedBy(SpacingToken.Base.S400),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Illustration.CALENDAR_MONEY_EMPTY.Image(
            modifier = Modifier.size(dimensionResource(id = R.dimen.member_pay_illustration_size_small)),
            contentDescription = null,
        )
        Text(
            text = stringResource(id = R.string.member_pay_empty_state),
            modifier = Modifier.weight(1f),
            style =
                Typeface.size75
                    .withColor(neutral1200),
        )
    }
}

/**
 * Shows the history link row, with its label at the start and a chevron at the end.
 */
@Composable
private fun Chinstrap(onShowHistory: () -> Unit) {
    // Full-width tappable row with a trailing chevron.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onShowHistory)
                .padding(horizontal = SpacingToken.Base.S400, vertical = SpacingToken.Base.S400)
                .testTag(RecentPayCardTestTags.Chinstrap),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SpaceBetween on the Row puts this label at the start and the chevron at the far end,
        // whatever length the label is.
        Text(
            text = stringResource(R.string.recent_pay_cta_label),
            modifier = Modifier.testTag(RecentPayCardTestTags.ChinstrapLabel),
            style =
                Typeface.size100.Medium()
                    .withColor(brand800),
        )
        Icon(
            icon = Icons.CHEVRON_RIGHT,
            contentDescription = null,
            size = IconSize.Medium,
            tint = brand800,
        )
    }
}

/**
 * Formats a check date (e.g. "2026-02-20") to a human-readable string (e.g. "Feb 20").
 * Returns the input unchanged if it cannot be parsed.
 */
fun formatCheckDate(checkDate: String): String {
    // LocalDate.parse accepts ISO yyyy-MM-dd only. For example, "2026-02-20" becomes "Feb 20", and
    // the year is dropped. Locale.US keeps English month abbreviations on any device locale. A
    // parse failure such as "20/02/2026" is caught and the input is returned as-is.
    return runCatching {
        val date = LocalDate.parse(checkDate)
        date.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))
    }.getOrDefault(checkDate)
}

/**
 * Formats a [MemberPayAmount] as a currency string (e.g. "$197.08").
 * Falls back to a plain "$" prefix if the currency code is not recognized.
 */
fun formatCurrency(amount: MemberPayAmount): String {
    // A new formatter is built on each call. Locale.US sets the number layout, and the currency is
    // then overridden from the amount's code.
    return runCatching {
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)
        // Currency.getInstance throws for a code that is not ISO 4217, and runCatching catches it.
        // The fallback is then "$" plus the amount's toString, so 200.00 with code "XYZ" gives
        // "$200.0". A known code such as "EUR" instead gives "€200.00" in US layout.
        formatter.currency = Currency.getInstance(amount.currencyCode)
        formatter.format(amount.amount)
    }.getOrDefault("$${amount.amount}")
}

/**
 * Passes hasBeenPaid true and a non-null sample, so CardBody takes the PaymentRow branch.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RecentPayCardWithDataPreview() {
    WorkbenchTheme(false) {
        RecentPayCard(
            payment = previewPayment(),
            hasBeenPaid = true,
            onPaymentClick = {},
            onShowHistory = {},
        )
    }
}

/**
 * Null payment and hasBeenPaid false exercise the EmptyState branch.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RecentPayCardEmptyPreview() {
    WorkbenchTheme(false) {
        RecentPayCard(
            payment = null,
            hasBeenPaid = false,
            onPaymentClick = {},
            onShowHistory = {},
        )
    }
}

/**
 * The sample totals agree: a wage amount of 180.00 plus a bonus amount of 20.00 equals the total
 * of 200.00. The check date "2026-02-20" renders as "Feb 20".
 */
private fun previewPayment(): MemberPayment =
    MemberPayment(
        id = "payment-123",
        checkDate = "2026-02-20",
        status = MemberPaymentStatus.COMPLETED,
        totalAmount = MemberPayAmount(200.00, "USD"),
        wageAmount = MemberPayAmount(180.00, "USD"),
        bonusAmount = MemberPayAmount(20.00, "USD"),
        reimbursementAmount = null,
        tipsPaymentAmount = null,
        tipsCashAmount = null,
        earning = MemberEarning.Fixed(MemberPayAmount(180.00, "USD")),
        paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
        maskedAccountNumber = "****1234",
        dateRange = null,
        memo = null,
        pdfUrl = null,
        companyName = "Acme Corp",
    )
