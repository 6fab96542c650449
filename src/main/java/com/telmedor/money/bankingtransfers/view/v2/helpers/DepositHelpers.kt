package com.telmedor.money.bankingtransfers.view.v2.helpers

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.AccountWithBalance
import com.telmedor.money.bankingtransfers.model.AchTransferLimits
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.InstantAccountsSuccessPayload
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Calculate the maximum amount allowed for deposit based on delivery type and available funds.
 */
fun getDepositMaxAmount(
    deliveryType: TransferDeliveryType,
    sourceAccount: TransferAccount?,
    programDepositDailyMax: Double?
): Double {
    // The missing-value fallbacks differ by delivery type. INSTANT falls back to Double.MAX_VALUE,
    // which means no cap. ACH falls back to 0.0, which exceedsMaxAmount treats as allowing no
    // positive amount.
    return when (deliveryType) {
        TransferDeliveryType.INSTANT -> {
            // Instant transfers are limited by the source account's available balance
            (sourceAccount as? AccountWithBalance)?.availableBalance ?: Double.MAX_VALUE
        }
        TransferDeliveryType.ACH -> {
            // ACH transfers are limited by the program daily max
            programDepositDailyMax ?: 0.0
        }
    }
}

/**
 * Get the selected source account based on delivery type.
 */
fun getSelectedSourceAccountForDeposit(
    deliveryType: TransferDeliveryType,
    selectedInstantAccount: TransferAccount?,
    selectedAchAccount: TransferAccount?
): TransferAccount? {
    return when (deliveryType) {
        TransferDeliveryType.INSTANT -> selectedInstantAccount
        TransferDeliveryType.ACH -> selectedAchAccount
    }
}

/**
 * Extract the entry account from API response if it's complete.
 */
fun getEntryAccount(
    entryAccountResult: RepoResult<ConsumerBankingInternalAccount>?
): ConsumerBankingInternalAccount? {
    // Loading, failed or null results all give null.
    return (entryAccountResult as? RepoResult.Complete)?.data
}

/**
 * Extract ACH transfer limits from program values API response.
 */
fun getAchTransferLimits(
    programValuesResult: RequestState<BankingTransferProgramValuesPayload, *>?
): AchTransferLimits? {
    return (programValuesResult as? RequestState.Success)?.payload?.achTransferValues
}

/**
 * Get the ACH transfer estimate lower value with fallback to default.
 */
fun getAchTransferEstimateLowerValue(achTransferLimits: AchTransferLimits?): Int {
    // Without limits, the estimate shown is the default range of 3 to 5.
    return achTransferLimits?.achTransferEstimateLowerValue ?: DEFAULT_ACH_TRANSFER_ESTIMATE_LOWER_VALUE
}

/**
 * Get the ACH transfer estimate upper value with fallback to default.
 */
fun getAchTransferEstimateUpperValue(achTransferLimits: AchTransferLimits?): Int {
    return achTransferLimits?.achTransferEstimateUpperValue ?: DEFAULT_ACH_TRANSFER_ESTIMATE_UPPER_VALUE
}

/**
 * Check if any transfer operation is currently in progress.
 *
 * Checks loading state across all API responses.
 */
fun isTransferInProgress(
    entryAccountResult: RepoResult<ConsumerBankingInternalAccount>?,
    instantAccountsResult: RepoResult<InstantAccountsSuccessPayload>?,
    achAccountsResult: RepoResult<ExternalTransferAccounts>?
): Boolean {
    // Unlike createAccountSelectionUIState, this check ignores the program values request.
    return entryAccountResult is RepoResult.Loading ||
            instantAccountsResult is RepoResult.Loading ||
            achAccountsResult is RepoResult.Loading
}

/**
 * Calculate if the selected amount exceeds the maximum allowed amount.
 *
 * A maximum of zero allows no positive amount at all.
 */
fun exceedsMaxAmount(amount: Double, maxAmount: Double): Boolean {
    // `&&` binds tighter than `||`. For example, a max of 500 with 600 gives true, a max of 0 with
    // 0.01 gives true, and a max of 0 with 0 gives false. A negative max never counts as exceeded.
    return maxAmount > 0.0 && amount > maxAmount || maxAmount == 0.0 && amount > 0.0
}

const val DEFAULT_ACH_TRANSFER_ESTIMATE_LOWER_VALUE = 3
const val DEFAULT_ACH_TRANSFER_ESTIMATE_UPPER_VALUE = 5
/**
 * The pattern gives an abbreviated weekday, an abbreviated month and the day without a leading
 * zero.
 */
const val SUCCESS_SCREEN_DATE_FORMAT = "EEE MMM d"
