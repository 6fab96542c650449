/*
 * Converts each account shape returned by the two transfer queries into the common
 * TransferAccountUI, so internal, debit and external accounts can be handled alike. Internal and
 * debit accounts get a fixed bank name and carry their available balance. External accounts get a
 * null balance, isExternal set to true and their link token. Missing optional fields become empty
 * strings rather than null.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.money.data.service.CashReserveTransferInfoQuery
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import com.telmedor.money.data.service.type.PlaidVerificationType

/**
 * nickName and description both come from the goal-account fragment, and both become empty when
 * that fragment is absent.
 */
internal fun CashReserveTransferInfoQuery.Account.toTransferAccountUI() = TransferAccountUI(
    id = id,
    accountLast4 = accountNumberLast4.orEmpty(),
    bankName = "GUSTO",
    nickName = onGoalAccount?.nickname.orEmpty(),
    description = onGoalAccount?.nickname.orEmpty(),
    availableBalance = availableBalance
)

/**
 * The mapping is identical to the Account version, applied to goal-account entries.
 */
internal fun CashReserveTransferInfoQuery.GoalAccount.toTransferAccountUI() = TransferAccountUI(
    id = id,
    accountLast4 = accountNumberLast4.orEmpty(),
    bankName = "GUSTO",
    nickName = onGoalAccount?.nickname.orEmpty(),
    description = onGoalAccount?.nickname.orEmpty(),
    availableBalance = availableBalance
)

/**
 * description falls back to defaultDesc when nickname is empty. For example, nickname "" with
 * defaultDesc "Checking" gives description "Checking", while nickName stays "".
 */
internal fun DebitTransactionAccountsQuery.DebitAccount1.toTransferAccountUI(defaultDesc: String): TransferAccountUI =
    TransferAccountUI(
        id = id,
        accountLast4 = accountNumberLast4.orEmpty(),
        bankName = "GUSTO",
        nickName = nickname,
        description = nickname.ifEmpty { defaultDesc },
        availableBalance = availableBalance
    )

/**
 * Number and nickname are read from the debit-account fragment. If that fragment is missing, last4
 * and nickName are empty and description takes defaultDesc.
 */
internal fun CashReserveTransferInfoQuery.DebitAccount.toTransferAccountUI(defaultDesc: String): TransferAccountUI =
    TransferAccountUI(
        id = id,
        accountLast4 = onDebitAccount?.accountNumberLast4.orEmpty(),
        bankName = "GUSTO",
        nickName = onDebitAccount?.nickname.orEmpty(),
        description = onDebitAccount?.nickname.orEmpty().ifEmpty { defaultDesc },
        availableBalance = availableBalance
    )

/**
 * bankName is the fixed internal name when nickname is empty, otherwise the account's own
 * bankName. The balance is unknown here, so it is null, and the login and balance-check flags are
 * copied as they are.
 */
internal fun CashReserveTransferInfoQuery.VerifiedExternalAccount.toTransferAccountUI(): TransferAccountUI =
    TransferAccountUI(
        id = id,
        accountLast4 = accountNumberLast4,
        bankName = if (nickname.isEmpty()) "GUSTO" else bankName,
        nickName = nickname,
        description = nickname,
        availableBalance = null,
        isExternal = true,
        plaidLinkToken = plaidLinkToken.token,
        plaidLoginRequired = this.plaidLoginRequired,
        balanceCheckRequired = this.balanceCheckRequired
    )

/**
 * A pending account has no number or bank name yet. usesManualVerification is true only for the
 * MANUAL verification type.
 */
internal fun CashReserveTransferInfoQuery.PendingExternalAccount.toTransferAccountUI(): TransferAccountUI =
    TransferAccountUI(
        id = id,
        accountLast4 = "",
        bankName = "",
        nickName = nickname,
        description = nickname,
        availableBalance = null,
        isExternal = true,
        plaidLinkToken = plaidLinkToken.token,
        usesManualVerification = this.plaidVerificationType == PlaidVerificationType.MANUAL,
        plaidVerificationStatus = this.verificationStatus?.rawValue?.let {
            // The raw status string goes through safeValue; a null status leaves
            // plaidVerificationStatus null.
            PlaidVerificationStatus.safeValue(
                it
            )
        }
    )
