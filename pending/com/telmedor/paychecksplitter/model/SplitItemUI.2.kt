package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment
import com.telmedor.ui.GoalReasonIconFactory
import com.telmedor.ui.R

fun PaycheckSplitterAccountsQuery.BankAccount.toSplitItemUI(
    paymentMethod: PaycheckSplitterAccountsQuery.PaymentMethod? = null,
): SplitItemUI {
    // Only this status depends on the payment method; the other fields come from the account's
    // split fragment.
    val status = ConnectionStatus.fromServer(paymentMethod)
    // Percent is truncated by toInt, and priority is read only from an amount split, so percentage
    // splits always get 0.
    return SplitItemUI(
        paymentMethodId = splitFragment?.id ?: "",
        img = when {
            // Debit is checked before goal, so an account that has both gets the card icon.
            onWalletDebitAccount != null -> R.drawable.ic_card
            onWalletGoalAccount != null -> GoalReasonIconFactory.iconFor(onWalletGoalAccount?.reason)
            else -> R.drawable.ic_bank
        },
        amount = splitFragment?.paycheckSplit?.onWalletBankAccountPaycheckAmountSplit?.amount,
        percent = splitFragment?.paycheckSplit?.onWalletBankAccountPaycheckPercentageSplit?.percent?.toInt(),
        priority = splitFragment?.paycheckSplit?.onWalletBankAccountPaycheckAmountSplit?.priority ?: 0,
        hasPaycheckSplitFragment = splitFragment?.paycheckSplit != null,
        accountNickname = splitFragment?.nickname ?: "",
        accountNumber = "${splitFragment?.bankName ?: ""} *${splitFragment?.accountNumberLast4 ?: ""}",
        accountNumberLast4 = splitFragment?.accountNumberLast4 ?: "",
        goalReason = onWalletGoalAccount?.reason,
        hasDebit = onWalletDebitAccount?.paycheckSplitAccountFragment != null,
        debitBankName = splitFragment?.bankName,
        connectionStatus = status,
        bankVerification = paymentMethod?.verificationStatus?.let {
            BankVerification.from(it.bankVerificationStatusFragment)
        },
        updateModeLinkToken = paymentMethod?.plaidConnection?.updateModeLinkToken,
        bankAccountPaymentMethodId = paymentMethodId ?: "",
    )
}

/**
 * The first non-null wins, in the order debit, goal, manual entry. With none, text fields fall
 * back to empty strings.
 */
private val PaycheckSplitterAccountsQuery.BankAccount.splitFragment: PaycheckSplitAccountFragment?
    get() = onWalletDebitAccount?.paycheckSplitAccountFragment
        ?: onWalletGoalAccount?.paycheckSplitAccountFragment
        ?: onWalletManualEntryAccount?.paycheckSplitAccountFragment
