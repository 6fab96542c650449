/*
 * Maps paycheck-splitter account query results to SplitItemUI rows, and builds label-only rows.
 * toSplitItemUI takes the split fragment from whichever account variant carries one, through
 * splitFragment, and derives the icon, split amount or percent, priority and early-ACH flag from
 * it. Connection, verification and link-token data come from the optional payment method. The two
 * factories fill identifiers and text with blanks and set isSimpleLabel. Amount, percent, priority
 * and several flags are var, so rows can be changed after construction.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment
import com.telmedor.ui.GoalReasonIconFactory
import com.telmedor.ui.R

/** UI model for a paycheck split item. */
data class SplitItemUI(
    val id: String,
    val imageResId: Int,
    var amount: Double?,
    var percent: Int?,
    var priority: Int,
    var isReceivingPay: Boolean,
    val title: String,
    val subtitle: String,
    val accountNumberLast4: String,
    val goalReason: String?,
    var isEnabled: Boolean = true,
    var isEarlyAch: Boolean = false,
    var bankName: String?,
    val isSimpleLabel: Boolean = false,
    val labelResId: Int? = null,
    val showSeparator: Boolean = false,
    val connectionStatus: ConnectionStatus = ConnectionStatus.None,
    val bankVerification: BankVerification? = null,
    val updateModeLinkToken: String? = null,
    val paymentMethodId: String = "",
    val requiresAccountNumber: Boolean = false,
    var enteredAccountNumber: String? = null,
) {
    /**
     * True when the row receives pay with neither a fixed amount nor a percentage, for example a
     * split of neither subtype; it reads the current var values on each call.
     */
    val isReceivingRemainderOfPaycheck: Boolean
        get() = isReceivingPay && amount == null && percent == null

    companion object {
        /**
         * Label-only row: every data field is blank, zero or null and isSimpleLabel is true, so
         * labelResId carries the only content.
         */
        fun createSimpleLabel(labelResId: Int): SplitItemUI = SplitItemUI(
            id = "",
            imageResId = 0,
            amount = null,
            percent = null,
            priority = 0,
            isReceivingPay = false,
            title = "",
            subtitle = "",
            accountNumberLast4 = "",
            goalReason = null,
            bankName = null,
            isSimpleLabel = true,
            labelResId = labelResId
        )

        /**
         * Like createSimpleLabel but also carries an amount and an icon; isReceivingPay stays
         * false, so isReceivingRemainderOfPaycheck is false even though percent is null.
         */
        fun createLabelAndAmount(
            labelResId: Int,
            amount: Double,
            imageResId: Int
        ): SplitItemUI = SplitItemUI(
            id = "",
            imageResId = imageResId,
            amount = amount,
            percent = null,
            priority = 0,
            isReceivingPay = false,
            title = "",
            subtitle = "",
            accountNumberLast4 = "",
            goalReason = null,
            bankName = null,
            isSimpleLabel = true,
            labelResId = labelResId
        )
    }
}

/**
 * Any split subtype sets isReceivingPay, but priority comes only from an amount split, so
 * percentage splits get 0. Subtitle joins bank name and last four digits: "Acme" and "1234" give
 * "Acme *1234", and both null give " *".
 */
fun PaycheckSplitterAccountsQuery.BankAccount.toSplitItemUI(
    paymentMethod: PaycheckSplitterAccountsQuery.PaymentMethod? = null,
): SplitItemUI {
    // Status is computed even when paymentMethod is null, since fromServer receives the null as
    // is.
    val status = ConnectionStatus.fromServer(paymentMethod)
    return SplitItemUI(
        id = splitFragment?.id ?: "",
        imageResId = when {
            // Debit is tested before goal; an account with neither, such as a manual-entry one,
            // falls through to the bank icon.
            onWalletDebitAccount != null -> R.drawable.ic_card
            onWalletGoalAccount != null -> GoalReasonIconFactory.iconFor(onWalletGoalAccount?.reason)
            else -> R.drawable.ic_bank
        },
        amount = splitFragment?.paycheckSplit?.onWalletBankAccountPaycheckAmountSplit?.amount,
        percent = splitFragment?.paycheckSplit?.onWalletBankAccountPaycheckPercentageSplit?.percent?.toInt(),
        priority = splitFragment?.paycheckSplit?.onWalletBankAccountPaycheckAmountSplit?.priority ?: 0,
        isReceivingPay = splitFragment?.paycheckSplit != null,
        title = splitFragment?.nickname ?: "",
        subtitle = "${splitFragment?.bankName ?: ""} *${splitFragment?.accountNumberLast4 ?: ""}",
        accountNumberLast4 = splitFragment?.accountNumberLast4 ?: "",
        goalReason = onWalletGoalAccount?.reason,
        isEarlyAch = onWalletDebitAccount?.paycheckSplitAccountFragment != null,
        bankName = splitFragment?.bankName,
        connectionStatus = status,
        bankVerification = paymentMethod?.verificationStatus?.let {
            // Built only when the payment method has a verification status; otherwise
            // bankVerification stays null.
            BankVerification.from(it.bankVerificationStatusFragment)
        },
        updateModeLinkToken = paymentMethod?.plaidConnection?.updateModeLinkToken,
        paymentMethodId = paymentMethodId ?: "",
    )
}

/**
 * Debit, then goal, then manual entry; null when none has a fragment, which leaves the id empty
 * and isReceivingPay false.
 */
private val PaycheckSplitterAccountsQuery.BankAccount.splitFragment: PaycheckSplitAccountFragment?
    get() = onWalletDebitAccount?.paycheckSplitAccountFragment
        ?: onWalletGoalAccount?.paycheckSplitAccountFragment
        ?: onWalletManualEntryAccount?.paycheckSplitAccountFragment
