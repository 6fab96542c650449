/*
 * Converts a member's paycheck-splitter GraphQL query result into the shared splitter UI model.
 * The member-level amount type chooses whether every account row is read as a dollar amount or as
 * a percentage. Each payment method becomes one row, and the rows are then ordered for display.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery
import com.telmedor.paychecksplitter.vm.PaycheckSplitType
import com.telmedor.ui.R

private const val AMOUNT_TYPE_CENTS = "cents"
private const val CENTS_PER_DOLLAR = 100.0

/**
 * Maps the member-scoped GraphQL models from PaycheckSplitterMemberAccountsQuery to the
 * shared [PaycheckSplitterUI].
 *
 *   - `paycheck_distribution_election.amount` is in cents for amount splits, a percentage otherwise
 *   - an account receives pay when it has a priority and a non-zero amount
 */

fun PaycheckSplitterMemberAccountsQuery.Member.toPaycheckSplitterUI(): PaycheckSplitterUI {
    // A null config or amount type makes equals return false, so the split falls back to percent;
    // only "cents" in any letter case selects an amount split.
    val isPercentSplit = !(paycheckDistributionConfig?.amountType.equals(AMOUNT_TYPE_CENTS, ignoreCase = true))
    // The chained sorts are stable, so the last one decides: percent is the primary key, with
    // amount and then receiving status as tie-breakers. Nulls sort last when descending.
    val items = paymentMethods.map { it.toSplitItemUI(isAmountSplit = !isPercentSplit) }
        .sortedByDescending { it.isReceivingPay }
        .sortedByDescending { it.amount }
        .sortedByDescending { it.percent }
    val splitType = if (isPercentSplit) PaycheckSplitType.PERCENT else PaycheckSplitType.AMOUNT

    return PaycheckSplitterUI(
        splitItems = items,
        currentSplitType = splitType,
        lockedUnpaidPaychecks = lockedUnpaidPaychecks?.mapNotNull { LockedUnpaidPaycheckUI.from(it) }
            ?: emptyList(),
        id
    )
}

fun PaycheckSplitterMemberAccountsQuery.PaymentMethod.toSplitItemUI(
    isAmountSplit: Boolean
): SplitItemUI {
    // Element-level amount (cents or percentage depending on config)
    val amountValue = paycheckDistributionElection.amount?.toDoubleOrNull()
    // An amount that is missing or unparseable is null, not 0.0, so a row with a priority still
    // counts as receiving pay.
    val isReceivingPay = paycheckDistributionElection.priority != null
            && amountValue != 0.0

    val status = ConnectionStatus.fromMemberPaymentMethod(this)

    // Compute amount/percent for UI display
    val amount = if (isAmountSplit) amountValue?.div(CENTS_PER_DOLLAR) else null
    // toInt truncates, so "33.7" shows as 33 percent.
    val percent = if (!isAmountSplit) amountValue?.toInt() else null

    return SplitItemUI(
        id = id,
        imageResId = R.drawable.ic_bank,
        amount = amount,
        percent = percent,
        priority = paycheckDistributionElection.priority ?: Int.MAX_VALUE,
        isReceivingPay = isReceivingPay,
        title = paymentAccount?.name ?: "",
        subtitle = "${paymentAccount?.bankName ?: ""} *$accountNumberLastFourDigits",
        accountNumberLast4 = accountNumberLastFourDigits,
        goalReason = null,
        bankName = paymentAccount?.bankName,
        connectionStatus = status,
        bankVerification = verificationStatus?.let {
            BankVerification.from(
                it.bankVerificationStatusFragment
            )
        },
        updateModeLinkToken = plaidConnection?.updateModeLinkToken,
        paymentMethodId = id,
        requiresAccountNumber = !(plaidConnection?.isTokenizedAccountNumber == true)
    )
}
