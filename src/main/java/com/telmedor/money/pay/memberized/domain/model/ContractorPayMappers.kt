/*
 * Converts generated contractor payment response types into the member pay domain models.
 * toMemberPayment assembles a MemberPayment and hands the earning to toMemberEarning. Each money
 * field goes to a small per-type converter that copies the amount and the currency code's raw
 * string.
 */
package com.telmedor.money.pay.memberized.domain.model

import com.telmedor.money.data.service.fragment.ContractorPaymentDetail
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.pay.memberized.model.ContractorPaySloFailure

/**
 * Maps the shared `ContractorPaymentDetail` fragment to a [MemberPayment].
 * Optional money components stay `null` when the response omits them; an unknown
 * `earning` type fails with [ContractorPaySloFailure].
 */
@Throws(ContractorPaySloFailure::class)
internal fun ContractorPaymentDetail.toMemberPayment(): MemberPayment = MemberPayment(
    id = id,
    checkDate = checkDate,
    status = MemberPaymentStatus.from(status),
    totalAmount = totalAmount.toMemberPayAmount(),
    wageAmount = wageAmount.toMemberPayAmount(),
    bonusAmount = bonusAmount?.toMemberPayAmount(),
    reimbursementAmount = reimbursementAmount?.toMemberPayAmount(),
    tipsPaymentAmount = tipsPaymentAmount?.toMemberPayAmount(),
    tipsCashAmount = tipsCashAmount?.toMemberPayAmount(),
    earning = earning.toMemberEarning(),
    paymentMethodType = MemberPaymentMethodType.from(paymentMethodType),
    maskedAccountNumber = maskedAccountNumber,
    dateRange = paymentDateRange?.let { MemberPaymentDateRange(it.startDate, it.endDate) },
    memo = memo,
    pdfUrl = pdfUrl,
    companyName = companyMember.company.tradeOrLegalName,
)

/**
 * Resolves which earning fragment the response filled in: fixed wins if present, otherwise hourly.
 * If neither is present it throws, naming __typename so the unmatched server type shows in the
 * failure. For example, an hourly earning with a rate amount of 20.0 and 7.5 hours becomes Hourly
 * with that rate and hoursWorked 7.5.
 */
@Throws(ContractorPaySloFailure::class)
internal fun ContractorPaymentDetail.Earning.toMemberEarning(): MemberEarning {
    val fixed = onCompanyMemberContractorPaymentEarningFixed
    if (fixed != null) {
        return MemberEarning.Fixed(fixed.amount.toMemberPayAmount())
    }
    // Reaching the throw means neither fragment matched. The failure propagates to the use cases'
    // mapCatching, which reports it as a failed Result.
    val hourly = onCompanyMemberContractorPaymentEarningHourly
        ?: throw ContractorPaySloFailure("Unknown earning type: $__typename")
    return MemberEarning.Hourly(
        hourlyRate = hourly.hourlyRate.toMemberPayAmount(),
        hoursWorked = hourly.hoursWorked,
    )
}

/**
 * MemberPayAmount keeps the currency as this raw string rather than as the generated enum.
 */
private fun CurrencyCode.toRawString(): String = rawValue

/**
 * Each generated money type is a separate class even though all of them share amount and
 * currencyCode, so each one needs its own identical overload.
 */
private fun ContractorPaymentDetail.TotalAmount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

private fun ContractorPaymentDetail.WageAmount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

private fun ContractorPaymentDetail.BonusAmount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

private fun ContractorPaymentDetail.ReimbursementAmount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

private fun ContractorPaymentDetail.TipsPaymentAmount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

private fun ContractorPaymentDetail.TipsCashAmount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

/**
 * Amount is the fixed earning's money field; HourlyRate below serves the hourly case.
 */
private fun ContractorPaymentDetail.Amount.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())

private fun ContractorPaymentDetail.HourlyRate.toMemberPayAmount(): MemberPayAmount =
    MemberPayAmount(amount = amount, currencyCode = currencyCode.toRawString())
