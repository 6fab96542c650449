/*
 * Maps network paycheck detail into PayStubDetailUI and formats hour values for display. The
 * query-level mapper walks the nullable employee data down to the paycheck fragment and hands off
 * to the fragment mapper. That mapper fills missing values with empty strings, zeros or empty
 * lists, and builds the extra fields for projected paychecks and the bank rows.
 */
@file:JvmName("PayStubDetailUIKt")

package com.telmedor.money.pay.paystubs.model

import com.telmedor.compose.illustration.Illustration
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.data.service.fragment.PaycheckDetail
import com.telmedor.money.pay.common.model.ListItemData
import com.telmedor.money.pay.common.model.formatRecipientAccountBankName
import com.telmedor.money.pay.paystubs.domain.model.FaqUI
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A non-null idOverride replaces the fragment's own id. netPay is defaulted to 0.0 here, so the
 * model's null-netPay fallback is never reached through this mapper.
 */
fun PaycheckDetail.toPayStubDetailsUI(
    idOverride: String? = null,
    isProjectedPaycheck: Boolean = false
) = PayStubDetailUI(
    id = idOverride ?: id,
    isTerminationPayStub = isTerminationPayroll ?: false,
    payFrom = payPeriod?.startDate ?: "",
    payTo = payPeriod?.endDate ?: "",
    payDate = payDate,
    payCheckSplit = PaySplitBreakdown.fromNetwork(paycheckSplitDistribution),
    payDistribution = payDistribution.map { PayDistributionUI.fromNetwork(it) },
    hourDistribution = hoursDistribution?.map { HourDistributionUI.fromNetwork(it) }?.filter { it.type != HourType.UNKNOWN } ?: emptyList(),
    timeOff = timeOff.firstOrNull()?.let { TimeOffUI.fromNetwork(it) },
    payStubURL = paycheckDocumentDownloadUrl,
    grossPay = grossPay ?: 0.0,
    netPay = netPay ?: 0.0,
    faqs = faqs?.items?.map { FaqUI.from(it) } ?: emptyList(),
    scheduledPayday = if (isProjectedPaycheck) {
        // If asStringDate returns null, the value becomes an empty string, so a projected paycheck
        // never carries a null scheduledPayday.
        payDate.asStringDate(toFormat = "EEE, MMM d") ?: ""
    } else {
        null
    },
    bankAccounts = buildList {
        // The on-demand split row, when present, is added first and heads the list.
        paycheckSplitDistribution?.onDemandPaymentPaycheckSplit?.let { onDemandSplit ->
            add(
                ListItemData(
                    illustration = Illustration.DOLLAR_BOLT,
                    title = onDemandSplit.name.resourceString(),
                    subtext = onDemandSplit.amount.currencyUSDString(),
                )
            )
        }
        // Each recipient account becomes one row. An amount that formats to an empty string gives
        // a null subtext.
        recipientAccounts.forEach { account ->
            add(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = formatRecipientAccountBankName(
                        nickname = account.nickname,
                        bankName = account.bankName,
                        accountLastFourDigits = account.accountNumberLastFourDigits,
                    ),
                    subtext = account.amount?.asCurrency()?.ifEmpty { null }
                )
            )
        }
    }
)

/**
 * Returns null when any link from employee down to paycheckDetail is missing.
 */
fun EmployeePayItemDetailByIdQuery.Data.toPayStubDetailsUI(
    idOverride: String?,
    isProjectedPaycheck: Boolean = false
) = employee?.payItemDetail?.item?.paycheckDetail?.toPayStubDetailsUI(
    idOverride = idOverride,
    isProjectedPaycheck = isProjectedPaycheck
)

fun Double.formatHours(): String {
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    // The pattern keeps at most two fraction digits and drops trailing zeros: 8.0 gives 8, and
    // 7.456 gives 7.46.
    return DecimalFormat("#.##", symbols).format(this)
}
