/*
 * Renders a paycheck breakdown in Jetpack Compose from a PayStubDetailUI, stacking an optional pay
 * period label, an hours row, a proportional color bar, gross pay, a deduction list, net pay and
 * an optional review button. PaycheckBreakdown is the only public entry point; it decides which
 * sections appear and passes the detail, or the distribution lists taken from it, down to private
 * section composables. The color bar and the deduction list share each distribution's
 * distributionType.itemColor, so a bar segment and its list dot match, and net pay is appended
 * last to the bar so its segment sits at the right end. Formatted strings are cached with
 * remember, keyed on the values they are built from. The sample PayStubDetailUI values and the
 * three themed functions at the end feed PaycheckBreakdown with fixed data covering the full
 * layout, a layout without the date range, and a layout without hours.
 */
package com.telmedor.money.pay.paystubs.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Normal
import com.telmedor.compose.theme.neutral1300
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.NumberUtil
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.data.service.fragment.PaycheckDetail
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.HoursPayType
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.PayDistributionUI
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.model.toPayStubDetailsUI
import com.telmedor.robots.gustoTestTag
import com.telmedor.robots.testTag
import java.math.BigDecimal

/**
 * Built by mapping a PaycheckDetail through toPayStubDetailsUI at file load and read only by
 * PaycheckBreakdownPreview_PayStubDetail. Unlike the later fixtures, every percentage here is
 * positive, so the color bar can draw a weighted box for each distribution that reaches it.
 */
private val payBreakdownUi: PayStubDetailUI = PaycheckDetail(
        id = "88e90ff7-1fb1-4f21-8ca1-c415e6c61f8a",
        hoursDistribution = listOf(
            PaycheckDetail.HoursDistribution(amount = 40.0, type = HoursPayType.REGULAR),
            PaycheckDetail.HoursDistribution(amount = 8.0, type = HoursPayType.OVERTIME),
            PaycheckDetail.HoursDistribution(amount = 5.0, type = HoursPayType.HOLIDAY),
            PaycheckDetail.HoursDistribution(amount = 0.0, type = HoursPayType.DOUBLE_OVERTIME),
        ),
        isTerminationPayroll = false,
        payDate = "2025-07-12",
        payDistribution = listOf(
            PaycheckDetail.PayDistribution(
                amount = 4788.78,
                percentage = BigDecimal(57.47),
                label = "Net Pay",
                distributionType = EmployeePayDistributionType.NET_PAY,
            ),
            PaycheckDetail.PayDistribution(
                amount = 1922.45,
                percentage = BigDecimal(23.07),
                label = "Federal income tax",
                distributionType = EmployeePayDistributionType.FEDERAL_INCOME_TAX,
            ),
            PaycheckDetail.PayDistribution(
                amount = 784.61,
                percentage = BigDecimal(9.42),
                label = "State/local taxes",
                distributionType = EmployeePayDistributionType.STATE_LOCAL_TAX,
            ),
            PaycheckDetail.PayDistribution(
                amount = 637.49,
                percentage = BigDecimal(7.65),
                label = "Taxes and deductions",
                distributionType = EmployeePayDistributionType.TAXES_AND_DEDUCTIONS,
            ),
            PaycheckDetail.PayDistribution(
                amount = 200.00,
                percentage = BigDecimal(2.4),
                label = "Other (deductions, reimbursements, etc.)",
                distributionType = EmployeePayDistributionType.OTHER,
            ),
            PaycheckDetail.PayDistribution(
                amount = 8333.33,
                percentage = BigDecimal(100.0),
                label = "Earned this period",
                distributionType = EmployeePayDistributionType.GROSS_PAY,
            ),
        ),
        payPeriod = PaycheckDetail.PayPeriod(endDate = "2022-06-24", startDate = "2022-06-11"),
        paycheckSplitDistribution = PaycheckDetail.PaycheckSplitDistribution(
            checkAmount = 758.92,
            onDemandPaymentPaycheckSplit = null,
            paycheckSplit = listOf(),
        ),
        recipientAccounts = listOf(),
        paycheckDocumentDownloadUrl = "https://app.payroll-demo.example/payroll_items/1000000000000001/paystub.pdf?x_role_id=1000000000000002",
        timeOff = listOf(),
        grossPay = 8333.33,
        netPay = 4788.78,
        faqs = null,
    ).toPayStubDetailsUI()

/**
 * Lays out every section in one Column whose children are separated by
 * pay_breakdown_vertical_spacing. Gross pay and net pay are always drawn; the date range depends
 * on showDateRange, the hours row on a non-empty hourDistribution, the bar and deduction list on
 * non-empty breakdownPayDistributions, and the button on a non-null onReviewPaycheckTapped.
 */
@Composable
fun PaycheckBreakdown(
    detail: PayStubDetailUI,
    modifier: Modifier = Modifier,
    showDateRange: Boolean = true,
    onReviewPaycheckTapped: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.pay_breakdown_vertical_spacing)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Declared inside the Column so every separator in this layout gets the same full width
        // and neutral300 color from one place.
        @Composable
        fun Divider() {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = neutral300,
            )
        }

        // Date range section
        if (showDateRange) {
            PaycheckBreakdownDateRange(detail)
            Divider()
            // This spacer adds to the Column's spacedBy gap, so the space below the date divider
            // is twice the normal section spacing.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.pay_breakdown_vertical_spacing)))
        }

        // Show hours distribution only if available
        if (detail.hourDistribution.isNotEmpty()) {
            PaycheckBreakdownHourDistribution(detail)
        }

        // Both lists are read once so the color bar, the deduction list and the net pay row all
        // use the same values in one composition.
        val breakdownDistributions = detail.breakdownPayDistributions
        val netPayDistribution = detail.netPayDistribution
        if (breakdownDistributions.isNotEmpty()) {
            // Net pay is appended after the deductions, making it the last and rightmost segment;
            // when there are no deductions the whole bar is skipped, even though a net pay value
            // exists.
            PaycheckBreakdownColorBar(breakdownDistributions + netPayDistribution)
        }
        // Drawn whether or not deductions exist, so a paycheck with no deductions still shows
        // gross pay followed by a divider and net pay.
        PaycheckBreakdownGrossPay(detail)
        Divider()
        if (breakdownDistributions.isNotEmpty()) {
            // Only the deductions are listed here; net pay gets its own row below with its own
            // label and amount, not a negated line like the others.
            PaycheckBreakdownDeductionList(breakdownDistributions)
            Divider()
        }
        PaycheckBreakdownNetPay(netPayDistribution)

        // A null callback hides both the extra spacer and the button; the 48.dp minimum height
        // keeps the button at least that tall whatever its text measures.
        if (onReviewPaycheckTapped != null) {
            Spacer(Modifier.height(dimensionResource(R.dimen.pay_breakdown_vertical_spacing)))
            OutlinedButton(
                text = stringResource(id = R.string.paycheck_breakdown_view_paycheck),
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .testTag(PaycheckBreakdownTestTags.ReviewPaycheckButton),
                onClick = onReviewPaycheckTapped,
            )
        }
    }
}

@Composable
private fun PaycheckBreakdownDateRange(detail: PayStubDetailUI) {
    // Keyed on both ends of the period, so the two date conversions run again only when either
    // value changes; the result is each end as a short month name plus day, joined by a spaced
    // hyphen.
    val dateRangeText = remember(detail.payFrom, detail.payTo) {
        val startString = detail.payFrom.asStringDate(toFormat = "MMM d")
        val endString = detail.payTo.asStringDate(toFormat = "MMM d")
        "$startString - $endString"
    }
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(PaycheckBreakdownTestTags.DateRangeLabel),
        text = dateRangeText,
        style = workmateTypography.smallMedium.withColor(neutral1300),
    )
}

@Composable
private fun PaycheckBreakdownHourDistribution(detail: PayStubDetailUI) {
    // SpaceBetween has no visible effect here because every child column takes weight 1f; with
    // four hour entries, each column gets a quarter of the row width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(PaycheckBreakdownTestTags.HoursDistribution),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        detail.hourDistribution.forEach { hours ->
            val tagString = PaycheckBreakdownTestTags.hourItemTagForType(hours.type)

            Column(
                modifier = Modifier
                    .weight(1f)
                    .gustoTestTag(tagString),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both texts align by baseline, which overrides the Row's Top alignment for
                    // them, so the large hour figure and the small suffix share one text baseline
                    // despite their different font sizes.
                    GustoText(
                        modifier = Modifier.alignByBaseline(),
                        text = hours.hours,
                        style = workmateTypography.androidTypography.h3
                            .Normal()
                            .withColor(neutral1900),
                    )
                    GustoText(
                        modifier = Modifier.alignByBaseline(),
                        text = stringResource(R.string.paystubs_time_hours),
                        style = workmateTypography.footnote
                            .Medium()
                            .withColor(neutral1900),
                    )
                }

                // The type's caption comes from a string resource id carried by the hour type, so
                // the label is localized rather than taken from the data.
                GustoText(
                    text = stringResource(hours.type.strId),
                    style = workmateTypography.small.withColor(neutral1400),
                )
            }
        }
    }
}

@Composable
private fun PaycheckBreakdownColorBar(distributions: List<PayDistributionUI>) {
    // Row weights are relative: with percents 20, 10, 25 and 45, the total weight is 100 and the
    // first box gets 20/100 of the width. The values do not have to add up to 100 for the bar to
    // fill the Row.
    Row(
        // +-------------------------------------------+ <- 100% width Row
        // ┌────┬──────┬──────┬──────┐
        // │20% │ 10%  │ 25%  │ 45%  │ <- Each box is sized by the weight
        // └────┴──────┴──────┴──────┘
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.pay_breakdown_color_bar_height))
            .testTag(PaycheckBreakdownTestTags.ColorBar),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        distributions.forEach { distribution ->
            if (distribution.percent > BigDecimal.ZERO) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(distribution.percent.toFloat())
                        .background(distribution.distributionType.itemColor.color),
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.PaycheckBreakdownGrossPay(detail: PayStubDetailUI) {
    // One style object is shared by the label and the amount so the two ends of the row always
    // match.
    val textStyle = workmateTypography.body.Medium().withColor(neutral1900)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen.pay_breakdown_take_home_pay_padding),
            )
            .testTag(PaycheckBreakdownTestTags.GrossPaySection),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GustoText(
            modifier = Modifier.testTag(PaycheckBreakdownTestTags.GrossPayLabel),
            text = stringResource(id = R.string.paystubs_earned_this_period),
            style = textStyle,
        )
        // Formatting runs again only when grossPay changes, not on every recomposition.
        val grossPayFormatted = remember(detail.grossPay) {
            NumberUtil.formatCurrency(detail.grossPay)
        }
        GustoText(
            modifier = Modifier.testTag(PaycheckBreakdownTestTags.GrossPayAmount),
            text = grossPayFormatted,
            style = textStyle,
        )
    }
}

@Composable
private fun ColumnScope.PaycheckBreakdownDeductionList(items: List<PayDistributionUI>) {
    // The Bottom line height alignment with no trimming is shared with the net pay row, so
    // deduction text and the take-home text sit the same way inside their line boxes.
    val textStyle = workmateTypography.small
        .withColor(neutral1900)
        .copy(
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Bottom,
                trim = LineHeightStyle.Trim.None,
            ),
        )
    // Rows here are stacked with no spacing of their own, unlike the outer Column, so the
    // deductions read as one compact block.
    Column(
        modifier = Modifier.testTag(PaycheckBreakdownTestTags.DeductionsList),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEach { deduction ->
            Row(
                modifier = Modifier.gustoTestTag(
                    PaycheckBreakdownTestTags.deductionItemTag(deduction.distributionType),
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The dot reuses the type's itemColor, the same color the bar gives this
                // distribution's segment.
                ColorDot(itemColor = deduction.distributionType.itemColor)
                GustoText(
                    text = deduction.label ?: "",
                    style = textStyle,
                    modifier = Modifier.alignByBaseline(),
                )
                // The weighted spacer takes all leftover width, which pushes the amount to the
                // row's right edge whatever the label length.
                Spacer(Modifier.weight(1f))
                val negativeAmount = remember(deduction.amount) {
                    // The amount is negated and showOperator is set, so a deduction of 1922.45 is
                    // formatted from -1922.45 with its sign shown; the cache key is the unnegated
                    // amount.
                    NumberUtil.formatCurrency(-deduction.amount, showOperator = true)
                }
                GustoText(text = negativeAmount, style = textStyle, modifier = Modifier.alignByBaseline())
            }
        }
    }
}

@Composable
private fun PaycheckBreakdownNetPay(payDistribution: PayDistributionUI) {
    val finalStyle = workmateTypography.body
        .Medium()
        .withColor(neutral1900)
        .copy(
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Bottom,
                trim = LineHeightStyle.Trim.None,
            ),
        )
    Row(
        modifier = Modifier.testTag(PaycheckBreakdownTestTags.NetPaySection),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // This dot shares its color with the net pay segment that PaycheckBreakdown adds at the
        // end of the color bar.
        ColorDot(itemColor = payDistribution.distributionType.itemColor)
        GustoText(
            text = stringResource(R.string.take_home_pay),
            modifier = Modifier.testTag(PaycheckBreakdownTestTags.NetPayLabel),
            style = finalStyle,
        )
        Spacer(Modifier.weight(1f))
        // The figure comes from the net pay distribution passed in, not from any separate net pay
        // field on the detail.
        val takeHomePayFormatted = remember(payDistribution.amount) {
            NumberUtil.formatCurrency(payDistribution.amount)
        }
        GustoText(
            text = takeHomePayFormatted,
            style = finalStyle,
            modifier = Modifier.testTag(PaycheckBreakdownTestTags.NetPayAmount),
        )
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun PaycheckBreakdownPreview_PayStubDetail() {
    // GustoTheme supplies the theme the composables rely on, and the layout uses default options:
    // date range shown and no review button.
    GustoTheme {
        PaycheckBreakdown(detail = payBreakdownUi)
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun PaycheckBreakdownPreview_PayHistoryList() {
    GustoTheme {
        // Every distribution in this fixture has a percentage of -1, and its gross entry differs
        // in amount and label from the file-level sample.
        val payStub = PaycheckDetail(
            id = "123456-444-4444-4444-444444444444",
            hoursDistribution = listOf(
                PaycheckDetail.HoursDistribution(
                    amount = 40.0,
                    type = HoursPayType.REGULAR,
                ),
                PaycheckDetail.HoursDistribution(
                    amount = 8.0,
                    type = HoursPayType.OVERTIME,
                ),
                PaycheckDetail.HoursDistribution(
                    amount = 5.0,
                    type = HoursPayType.HOLIDAY,
                ),
                PaycheckDetail.HoursDistribution(
                    amount = 0.0,
                    type = HoursPayType.DOUBLE_OVERTIME,
                ),
            ),
            isTerminationPayroll = false,
            payDate = "2025-07-12",
            payDistribution = listOf(
                PaycheckDetail.PayDistribution(
                    amount = 4788.78,
                    percentage = -1.0.toBigDecimal(),
                    label = "Net Pay",
                    distributionType = EmployeePayDistributionType.NET_PAY,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 1922.45,
                    percentage = -1.0.toBigDecimal(),
                    label = "Federal income tax",
                    distributionType = EmployeePayDistributionType.FEDERAL_INCOME_TAX,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 784.61,
                    percentage = -1.0.toBigDecimal(),
                    label = "State/local taxes",
                    distributionType = EmployeePayDistributionType.STATE_LOCAL_TAX,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 637.49,
                    percentage = -1.0.toBigDecimal(),
                    label = "Taxes and deductions",
                    distributionType = EmployeePayDistributionType.TAXES_AND_DEDUCTIONS,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 200.00,
                    percentage = -1.0.toBigDecimal(),
                    label = "Other (deductions, reimbursements, etc.)",
                    distributionType = EmployeePayDistributionType.OTHER,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 8296.92,
                    percentage = -1.0.toBigDecimal(),
                    label = "Gross Pay",
                    distributionType = EmployeePayDistributionType.GROSS_PAY,
                ),
            ),
            payPeriod = PaycheckDetail.PayPeriod(
                startDate = "2023-01-01",
                endDate = "2023-01-08",
            ),
            paycheckSplitDistribution = PaycheckDetail.PaycheckSplitDistribution(
                checkAmount = 0.0,
                onDemandPaymentPaycheckSplit = null,
                paycheckSplit = listOf(),
            ),
            recipientAccounts = listOf(),
            paycheckDocumentDownloadUrl = "https://example.com/paystub.pdf",
            timeOff = listOf(),
            grossPay = 8296.92,
            netPay = 4788.78,
            faqs = null,
        ).toPayStubDetailsUI()

        // A white background is added and the date range turned off; with no callback passed, the
        // review button is also hidden.
        PaycheckBreakdown(
            modifier = Modifier.background(Color.White),
            detail = payStub,
            showDateRange = false,
        )
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun PaycheckBreakdownPreview_NoHours() {
    GustoTheme {
        // This fixture repeats the previous distributions but passes an empty hoursDistribution.
        val payStub = PaycheckDetail(
            id = "123456-444-4444-4444-444444444444",
            hoursDistribution = emptyList(), // No hours data
            isTerminationPayroll = false,
            payDate = "2025-07-12",
            payDistribution = listOf(
                PaycheckDetail.PayDistribution(
                    amount = 4788.78,
                    percentage = -1.0.toBigDecimal(),
                    label = "Net Pay",
                    distributionType = EmployeePayDistributionType.NET_PAY,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 1922.45,
                    percentage = -1.0.toBigDecimal(),
                    label = "Federal income tax",
                    distributionType = EmployeePayDistributionType.FEDERAL_INCOME_TAX,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 784.61,
                    percentage = -1.0.toBigDecimal(),
                    label = "State/local taxes",
                    distributionType = EmployeePayDistributionType.STATE_LOCAL_TAX,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 637.49,
                    percentage = -1.0.toBigDecimal(),
                    label = "Taxes and deductions",
                    distributionType = EmployeePayDistributionType.TAXES_AND_DEDUCTIONS,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 200.00,
                    percentage = -1.0.toBigDecimal(),
                    label = "Other (deductions, reimbursements, etc.)",
                    distributionType = EmployeePayDistributionType.OTHER,
                ),
                PaycheckDetail.PayDistribution(
                    amount = 8296.92,
                    percentage = -1.0.toBigDecimal(),
                    label = "Gross Pay",
                    distributionType = EmployeePayDistributionType.GROSS_PAY,
                ),
            ),
            payPeriod = PaycheckDetail.PayPeriod(
                startDate = "2023-01-01",
                endDate = "2023-01-08",
            ),
            paycheckSplitDistribution = PaycheckDetail.PaycheckSplitDistribution(
                checkAmount = 0.0,
                onDemandPaymentPaycheckSplit = null,
                paycheckSplit = listOf(),
            ),
            recipientAccounts = listOf(),
            paycheckDocumentDownloadUrl = "https://example.com/paystub.pdf",
            timeOff = listOf(),
            grossPay = 8296.92,
            netPay = 4788.78,
            faqs = null,
        ).toPayStubDetailsUI()

        // Rendered with defaults, so the date range shows and no review button appears.
        PaycheckBreakdown(detail = payStub)
    }
}
