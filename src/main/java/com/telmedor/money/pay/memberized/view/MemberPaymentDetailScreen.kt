/*
 * Renders the detail view for one member payment inside a Scaffold whose top bar has a back icon.
 * A null payment shows an error layout; otherwise a scrolling column shows a header, then titled
 * cards for details, breakdown and bank accounts, and a statement row when a PDF URL exists. The
 * public screen logs a page view and wraps each tap callback so an analytics event fires before
 * the caller's handler runs. Check dates are shown in a short English format, or as the raw string
 * when parsing fails. Preview helpers build payments for the light-theme previews.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.catalog.MemberizedMemberPayCatalog
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import com.telmedor.robots.testTag
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Entry point for the screen; the nullability of payment alone decides between the error and
 * content branches. analytics defaults to the catalog returned by require(), and a caller can pass
 * a different instance instead.
 */
@Composable
fun MemberPaymentDetailScreen(
    payment: MemberPayment?,
    onBack: () -> Unit,
    onEditPaymentSplit: () -> Unit = {},
    onViewStatement: (pdfUrl: String) -> Unit = {},
    analytics: MemberizedMemberPayCatalog = MemberizedMemberPayCatalog.require(),
) {
    // The page-view event goes through LaunchedOnResume instead of being called straight from the
    // composable body, which would run it again on every recomposition.
    LaunchedOnResume { analytics.viewPagePayDetailPay() }
    trackComposable(
        "com.telmedor.money.pay.memberized.view.memberpaymentdetailscreen",
        "com.telmedor.money.pay.memberized.view.memberpaymentdetailscreen",
    )
    // onIconClick checks the icon it receives, so only the back icon calls onBack and any other
    // icon passed here does nothing.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.member_pay_detail_title),
                leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
                appTopBarColorsProvider = AppTopBarColors.Kale,
                onIconClick = {
                    if (it == AppTopBarIcon.TopBarIconBack) onBack()
                },
            )
        },
    ) { innerPadding ->
        if (payment == null) {
            // The Scaffold's inner padding is applied to both branches so neither the error layout
            // nor the content sits under the top bar.
            PaymentDetailErrorState(Modifier.padding(innerPadding))
        } else {
            // Each callback records its analytics event first and then forwards to the caller. The
            // statement URL passes through unchanged, so the caller gets the exact pdfUrl that the
            // content read.
            MemberPaymentDetailContent(
                payment = payment,
                onEditPaymentSplit = {
                    analytics.tapButtonUpdateDepositSettingsPayDetailPay()
                    onEditPaymentSplit()
                },
                onViewStatement = {
                    analytics.tapButtonViewStatementPayDetailPay()
                    onViewStatement(it)
                },
                modifier = Modifier.padding(innerPadding),
            )
        }
    }
}

/**
 * Holds no analytics of its own, only callbacks and the remembered scroll state, which is why the
 * previews can render it directly with just a payment.
 */
@Composable
fun MemberPaymentDetailContent(
    payment: MemberPayment,
    onEditPaymentSplit: () -> Unit = {},
    onViewStatement: (pdfUrl: String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The column has no horizontal padding of its own. Section headers pad themselves, and each
    // card below adds the same horizontal content padding so titles and cards line up. The S100
    // spacing is added on top of each header's own top and bottom padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag(PaymentDetailTestTags.Content),
        verticalArrangement = spacedBy(SpacingToken.Base.S100),
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections render in a fixed order. The header, details, breakdown and bank-account
        // sections appear for every non-null payment; only the statement section is conditional.
        PaymentDetailHeader(
            checkDate = payment.checkDate,
            totalAmount = payment.totalAmount,
        )

        SectionHeader(R.string.member_pay_detail_section_details)
        PaymentDetailsCard(
            paymentMethodType = payment.paymentMethodType,
            status = payment.status,
            modifier = Modifier.padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
        )

        SectionHeader(R.string.member_pay_detail_section_breakdown)
        PaymentBreakdownCard(
            payment = payment,
            modifier = Modifier.padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
        )

        SectionHeader(R.string.member_pay_detail_section_bank_accounts)
        // The edit action here receives the already wrapped onEditPaymentSplit, so on the full
        // screen a tap logs the update-deposit-settings event before navigating.
        BankAccountsCard(
            payment = payment,
            onEditClick = onEditPaymentSplit,
            modifier = Modifier.padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
        )

        // A null pdfUrl drops both the "more options" title and the row. The bottom S600 padding
        // is attached only to the row, so without it the column ends right after the bank accounts
        // card.
        if (payment.pdfUrl != null) {
            SectionHeader(R.string.member_pay_detail_section_more_options)
            // The non-null assertion is reached only through this branch, after the null check
            // above on the same payment.
            ViewPaymentStatementRow(
                onClick = { onViewStatement(payment.pdfUrl!!) },
                modifier = Modifier
                    .padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING)
                    .padding(bottom = SpacingToken.Base.S600),
            )
        }
    }
}

/**
 * Takes a string resource id. Start and end padding match the cards' horizontal padding; the
 * larger top padding (S500) separates one section from the previous card.
 */
@Composable
private fun SectionHeader(textRes: Int) {
    Text(
        text = stringResource(textRes),
        style = Typeface.size75.Medium().withColor(neutral1900),
        modifier = Modifier.padding(
            start = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
            top = SpacingToken.Base.S500,
            end = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
            bottom = SpacingToken.Base.S200,
        ),
    )
}

/**
 * Shows the date and total centred, with extra top padding (S1200) above them. The amount text
 * comes from formatCurrency, and the date goes through formatDetailCheckDate below.
 */
@Composable
private fun PaymentDetailHeader(
    checkDate: String,
    totalAmount: MemberPayAmount,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                top = SpacingToken.Base.S1200,
                end = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                bottom = SpacingToken.Base.S600,
            ),
        verticalArrangement = spacedBy(SpacingToken.Base.S400),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = formatDetailCheckDate(checkDate),
            style = Typeface.size100.withColor(neutral1400),
            modifier = Modifier.testTag(PaymentDetailTestTags.HeaderDate),
        )
        Text(
            text = formatCurrency(totalAmount),
            style = Typeface.size500.Medium().withColor(neutral1900),
            modifier = Modifier.testTag(PaymentDetailTestTags.HeaderAmount),
        )
    }
}

/**
 * The whole Card is clickable through its onClick, not just the text. The text takes weight 1f so
 * it fills the row's width.
 */
@Composable
private fun ViewPaymentStatementRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        colors = CardDefaults.cardColors(
            containerColor = neutral0,
        ),
        shape = RoundedCornerShape(RadiusToken.Base.R400.value),
        elevation = CardDefaults.cardElevation(
            ShadowToken.Base.S300,
        ),
        modifier = modifier
            .fillMaxWidth()
            .testTag(PaymentDetailTestTags.StatementRow),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingToken.Base.S500, vertical = SpacingToken.Base.S500),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.member_pay_detail_view_statement),
                style = Typeface.size200.withColor(neutral1400),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Public so it can be used outside the screen's null branch; the error preview below renders it on
 * its own with the default modifier.
 */
@Composable
fun PaymentDetailErrorState(modifier: Modifier = Modifier) {
    PainterErrorLayout(
        title = stringResource(R.string.member_pay_error_title),
        titleStyle = Typeface.size400,
        description = stringResource(R.string.member_pay_detail_not_found),
        descriptionStyle = Typeface.size200,
        modifier = modifier
            .fillMaxSize()
            .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING)
            .testTag(PaymentDetailTestTags.ErrorState),
    )
}

// Falls back to the raw value when it isn't an ISO date.
fun formatDetailCheckDate(checkDate: String): String {
    return try {
        // LocalDate.parse accepts only ISO yyyy-MM-dd text. The pattern yields an abbreviated
        // weekday, an abbreviated month and a day without a leading zero, with no year. Locale.US
        // keeps the names in English whatever the device locale is.
        LocalDate.parse(checkDate).format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US))
    } catch (e: Throwable) {
        // Catching Throwable means any failure during parsing or formatting, not only a parse
        // error, returns the input unchanged; for example "02/20" is shown as-is.
        checkDate
    }
}

/**
 * Preview data whose defaults add up: wage 150 + bonus 30 + reimbursement 20 = total 200.
 * Tips are always null here, and pdfUrl defaults to null, so the statement row is
 * hidden unless a URL is passed.
 */
fun previewDetailPayment(
    status: MemberPaymentStatus = MemberPaymentStatus.COMPLETED,
    methodType: MemberPaymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
    totalAmount: Double = 200.0,
    wageAmount: Double = 150.0,
    bonusAmount: MemberPayAmount? = MemberPayAmount(30.0, "USD"),
    reimbursementAmount: MemberPayAmount? = MemberPayAmount(20.0, "USD"),
    earning: MemberEarning = MemberEarning.Hourly(MemberPayAmount(100.0, "USD"), 1.5),
    maskedAccountNumber: String? = "****1234",
    pdfUrl: String? = null,
): MemberPayment = MemberPayment(
    id = "payment-123",
    checkDate = "2026-02-20",
    status = status,
    totalAmount = MemberPayAmount(totalAmount, "USD"),
    wageAmount = MemberPayAmount(wageAmount, "USD"),
    bonusAmount = bonusAmount,
    reimbursementAmount = reimbursementAmount,
    tipsPaymentAmount = null,
    tipsCashAmount = null,
    earning = earning,
    paymentMethodType = methodType,
    maskedAccountNumber = maskedAccountNumber,
    dateRange = null,
    memo = null,
    pdfUrl = pdfUrl,
    companyName = "Acme Corp",
)

/**
 * Uses every default, so the header total is 200. The statement section stays hidden because
 * pdfUrl is null.
 */
@Preview
@Composable
private fun PaymentDetailFullPreview() {
    WorkbenchTheme(false) {
        MemberPaymentDetailContent(
            payment = previewDetailPayment(),
        )
    }
}

/**
 * Covers the check method with zero bonus and reimbursement and no masked account number. The
 * total stays at its default of 200 while the wage remains 150.
 */
@Preview
@Composable
private fun PaymentDetailMinimalPreview() {
    WorkbenchTheme(false) {
        MemberPaymentDetailContent(
            payment = previewDetailPayment(
                methodType = MemberPaymentMethodType.CHECK,
                bonusAmount = MemberPayAmount(0.0, "USD"),
                reimbursementAmount = MemberPayAmount(0.0, "USD"),
                maskedAccountNumber = null,
            ),
        )
    }
}

/**
 * Renders only the error layout, without the Scaffold or top bar that the screen adds around it.
 */
@Preview
@Composable
private fun PaymentDetailErrorPreview() {
    WorkbenchTheme(false) {
        PaymentDetailErrorState()
    }
}
