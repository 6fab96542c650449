/*
 * Derives read-only UI values from the view model's request states. Each getter casts a state's
 * current value to its Complete or Success type and falls back to an empty list, null or a default
 * constant when that request has not succeeded. Program values supply the customer eligibility,
 * the ACH limits and the instant-transfer details. The ACH estimate bounds feed the delivery-date
 * text. Nothing is cached, so every read reflects the latest state values.
 */
package com.telmedor.money.bankingtransfers.vm.extensions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.nextBusinessDay
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.AchTransferLimits
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.InstantAccountsSuccessPayload
import com.telmedor.money.bankingtransfers.model.InstantTransferDetails
import com.telmedor.money.bankingtransfers.model.PendingAchTransferAccount
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferCustomerProgramValues
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import org.joda.time.LocalDate

/**
 * Used when program values have not loaded or carry no upper bound; it is the business-day offset
 * from today used for the delivery estimate.
 */
const val DEFAULT_ACH_TRANSFER_ESTIMATE_UPPER_VALUE = 3
const val DEFAULT_ACH_TRANSFER_ESTIMATE_LOWER_VALUE = 1
/**
 * Adding an instant account stays allowed only while fewer than this many external debit accounts
 * exist, so with 2 linked the option closes.
 */
const val MAX_EXTERNAL_DEBIT_ACCOUNTS = 2

val BankingTransfersViewModel.achDeliveryEstimationDisplay: String
    get() {
        // With no loaded limits the offset is 3; orEmpty turns a null result from format into an
        // empty string.
        val today = LocalDate.now()
        val deliveryEstimatedDay = today.nextBusinessDay(offset = this.achTransferEstimateUpperValue)
        return deliveryEstimatedDay.format("EEE, MMM d").orEmpty()
    }

val BankingTransfersViewModel.verifiedExternalAchAccounts: List<TransferAccount>
    get() {
        // Any state other than Complete, such as loading or failure, yields an empty list rather
        // than null.
        return (achAccountsState.value as? RepoResult.Complete<ExternalTransferAccounts>)?.data
            ?.verifiedAccounts.orEmpty()
    }

val BankingTransfersViewModel.pendingExternalAchAccounts: List<PendingAchTransferAccount>
    get() {
        return (achAccountsState.value as? RepoResult.Complete<ExternalTransferAccounts>)?.data
            ?.pendingAccounts.orEmpty()
    }

val BankingTransfersViewModel.internalGoalAccounts: List<TransferAccount>
    get() {
        // Goal accounts come from the internalSavings field of the instant-accounts payload.
        return (instantTransferAccountsState.value as? RepoResult.Complete<InstantAccountsSuccessPayload>)
            ?.data?.internalSavings.orEmpty()
    }

val BankingTransfersViewModel.externalDebitAccounts: List<TransferAccount>
    get() {
        return (instantTransferAccountsState.value as? RepoResult.Complete<InstantAccountsSuccessPayload>)
            ?.data?.externalDebit.orEmpty()
    }

val BankingTransfersViewModel.internalDebitAccounts: List<TransferAccount>
    get() {
        return (instantTransferAccountsState.value as? RepoResult.Complete<InstantAccountsSuccessPayload>)
            ?.data?.internalDebit.orEmpty()
    }

val BankingTransfersViewModel.hasInstantAccountsAvailableForDeposit: Boolean
    get() = internalGoalAccounts.isNotEmpty() || internalDebitAccounts.isNotEmpty()

val BankingTransfersViewModel.addInstantAccountRequirementsMet: Boolean
    get() {
        val customerValues = this.customerProgramValues
        // Without loaded program values customerProgramValues is null, so adding an account is
        // refused.
        if (customerValues != null) {
            return customerValues.canAddExternalInstantAccount && this.externalDebitAccounts.size < MAX_EXTERNAL_DEBIT_ACCOUNTS
        }
        return false
    }

val BankingTransfersViewModel.programValuesUI: BankingTransferProgramValuesPayload?
    get() {
        // The star projection matches a Success whatever its second type argument; any other
        // request state gives null, and so do the three getters below.
        return (programValueState.value as? RequestState.Success<BankingTransferProgramValuesPayload, *>)
            ?.payload
    }

val BankingTransfersViewModel.customerProgramValues: TransferCustomerProgramValues?
    get() = this.programValuesUI?.customerValues

val BankingTransfersViewModel.achTransferLimits: AchTransferLimits?
    get() = this.programValuesUI?.achTransferValues

val BankingTransfersViewModel.instantTransferLimitsAndFees: InstantTransferDetails?
    get() = this.programValuesUI?.instantTransferValues

val BankingTransfersViewModel.entryAccount: ConsumerBankingInternalAccount?
    get() {
        // Null while the entry account state is not Complete; showDebitUpsell then treats the
        // source as not a goal account.
        return (entryAccountState.value as? RepoResult.Complete<ConsumerBankingInternalAccount>)?.let {
            it.data
        }
    }

val BankingTransfersViewModel.achTransferEstimateUpperValue: Int
    get() {
        // Falls back when either the limits object or its field is null.
        return this.achTransferLimits?.achTransferEstimateUpperValue ?: DEFAULT_ACH_TRANSFER_ESTIMATE_UPPER_VALUE
    }

val BankingTransfersViewModel.achTransferEstimateLowerValue: Int
    get() {
        return this.achTransferLimits?.achTransferEstimateLowerValue ?: DEFAULT_ACH_TRANSFER_ESTIMATE_LOWER_VALUE
    }

/**
 * A debit card upsell is shown for an instant transfer out of a goal account to an external account,
 * when the customer has no internal debit accounts and is eligible for spending onboarding.
 */
val BankingTransfersViewModel.showDebitUpsell: Boolean
    get() {
        // A null entry account makes this false.
        val isFromSaving = entryAccount is ConsumerBankingCustomerGoalAccount
        val isInstantTransferMode = deliveryType.value == TransferDeliveryType.INSTANT
        // Comparing with true treats no selected account as not external.
        val isExternalAccountSelected = selectedInstantTransferAccount.value?.isExternalAccount == true
        val doesntHaveInternalDebitAccounts = internalDebitAccounts.isEmpty()
        val isSpendingEligible = spendingOnboardingEligible.value
        return isFromSaving
            && isInstantTransferMode
            && isExternalAccountSelected
            && doesntHaveInternalDebitAccounts
            && isSpendingEligible
    }
