package com.telmedor.money.pay.common.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.R

/**
 * Formats an account label for recipient destination listings.
 *
 * When both [nickname] and [bankName] are non-blank, the label includes the nickname, bank name and
 * last four digits; otherwise it falls back to a label with only [accountLastFourDigits].
 *
 * @param nickname Optional user-defined nickname; can be null
 * @param bankName The bank name; can be blank
 * @param accountLastFourDigits The last four digits of the account number
 */
internal fun formatRecipientAccountBankName(
    nickname: String?,
    bankName: String,
    accountLastFourDigits: String
): ResourceString =
    if (nickname.isNullOrBlank() || bankName.isBlank()) {
        // A missing nickname or bank name drops both, so the label never shows a nickname without
        // its bank or a bank without its nickname.
        R.string.tracker_paycheck_destination_direct_deposit_default_bank_account_description.resourceString(accountLastFourDigits)
    } else {
        // nickname is smart-cast to non-null here, and the argument order must match the
        // placeholders in the string resource.
        R.string.tracker_paycheck_destination_direct_deposit_bank_account_description.resourceString(nickname, bankName, accountLastFourDigits)
    }
