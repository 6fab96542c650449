/*
 * Turns bank-account query results into the splitter's UI state. Each account becomes a
 * SplitItemUI joined with its payment method by id, the rows are sorted, and the split mode is
 * derived from the rows.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.paychecksplitter.vm.PaycheckSplitType
import kotlin.comparisons.compareValues

fun List<PaycheckSplitterAccountsQuery.BankAccount>.toPaycheckSplitterUI(
    paymentMethodsById: Map<String, PaycheckSplitterAccountsQuery.PaymentMethod> = emptyMap()
): PaycheckSplitterUI {
    val splitItems = this.sortedByValues(paymentMethodsById)

    val splitType = when {
        // Example: receiving rows with amounts null and 40 give AMOUNT, while no receiving rows,
        // or none with an amount, give PERCENT.
        splitItems.filter { it.isReceivingPay }.firstOrNull { it?.amount != null } != null -> {
            PaycheckSplitType.AMOUNT
        }
        else -> PaycheckSplitType.PERCENT
    }

    return PaycheckSplitterUI(
        splitItems = splitItems,
        currentSplitType = splitType,
    )
}

/**
 * Converts the raw [GetBankAccountsResponseWrapper] into the UI model, also
 * gathering the locked unpaid paychecks.
 */
fun GetBankAccountsResponseWrapper.toPaycheckSplitterUI(): PaycheckSplitterUI {
    val base = this.bankAccounts.toPaycheckSplitterUI(
        paymentMethodsById = this.paymentMethods.associateBy { it.id },
    )
    // Entries for which from returns null are dropped.
    val lockedPaychecks = this.lockedUnpaidPaychecks
        .mapNotNull(LockedUnpaidPaycheckUI::from)

    return base.copy(
        lockedUnpaidPaychecks = lockedPaychecks,
        companyMemberId = this.companyMemberId,
    )
}

fun List<PaycheckSplitterAccountsQuery.BankAccount>.sortedByValues(
    paymentMethodsById: Map<String, PaycheckSplitterAccountsQuery.PaymentMethod> = emptyMap()
): List<SplitItemUI> {
    // sortedWith is stable, so the last sort, by percent descending, wins. Amount descending, then
    // receiving-first, only break ties, and null values sort after non-null ones.
    return this.map { account ->
        account.toSplitItemUI(paymentMethod = paymentMethodsById[account.paymentMethodId])
    }.sortedWith { a, b ->
        compareValues(b.isReceivingPay, a.isReceivingPay)
    }.sortedWith { a, b ->
        compareValues(b.amount, a.amount)
    }.sortedWith { a, b ->
        compareValues(b.percent, a.percent)
    }
}
