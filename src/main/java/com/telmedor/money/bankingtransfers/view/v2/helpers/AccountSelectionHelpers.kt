package com.telmedor.money.bankingtransfers.view.v2.helpers

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.GoalTransferAccount
import com.telmedor.money.bankingtransfers.model.InstantAccountsSuccessPayload
import com.telmedor.money.bankingtransfers.model.InternalDebitTransferAccount
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferCustomerProgramValues
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.v2.components.AccountSelectionDirection
import com.telmedor.money.bankingtransfers.view.v2.components.AccountSelectionUIState

/**
 * Converts an entry account from the banking MVI to the expected transfer account format.
 *
 * Requires accountNumberLast4 and availableBalance to be present and
 * converts to GoalTransferAccount or InternalDebitTransferAccount based on type.
 *
 * @param entryAccount The entry account from the banking MVI
 * @return TransferAccount or null if account is invalid/incomplete
 */
internal fun convertEntryAccountToTransferAccount(
    entryAccount: ConsumerBankingInternalAccount?
): TransferAccount? {
    // A null entry account and a missing last four digits both give null. After this line
    // `entryAccount` is smart-cast to non-null for the rest of the function.
    val lastFour = entryAccount?.accountNumberLast4 ?: return null
    // A missing available balance also gives null, so a goal or debit account without a balance is
    // never converted.
    val balance = entryAccount.availableBalance ?: return null

    // Any other subtype of ConsumerBankingInternalAccount maps to null, the same as incomplete
    // data.
    val entryAccountTransfer: TransferAccount? = when (entryAccount) {
        is ConsumerBankingCustomerGoalAccount -> {
            // The display name joins the nickname and last four digits, e.g. nickname "Rainy day"
            // and last four "1234" give "Rainy day (*1234)".
            GoalTransferAccount(
                id = entryAccount.id,
                accountNumberLast4 = lastFour,
                bankName = "GUSTO",
                nickname = entryAccount.nickname,
                accountDisplayString = "${entryAccount.nickname} (*$lastFour)",
                availableBalance = balance,
                targetAmount = entryAccount.targetAmount,
                savingsGoalReason = entryAccount.reason,
            )
        }
        is ConsumerBankingCustomerDebitAccount -> {
            InternalDebitTransferAccount(
                id = entryAccount.id,
                accountNumberLast4 = lastFour,
                bankName = "GUSTO",
                nickname = entryAccount.nickname,
                accountDisplayString = "${entryAccount.nickname} (*$lastFour)",
                availableBalance = balance,
            )
        }
        else -> null
    }
    return entryAccountTransfer
}

/**
 * Extracts verified ACH accounts from API response.
 *
 * @param achAccountsResult API response containing external transfer accounts
 * @return List of verified ACH accounts or empty list
 */
internal fun extractVerifiedAchAccounts(
    achAccountsResult: RepoResult<ExternalTransferAccounts>?
): List<TransferAccount> {
    // A Loading result, a failed result and a null result all give an empty list. An empty list
    // therefore does not mean the user has no accounts; check the loading state for that.
    val accounts = (achAccountsResult as? RepoResult.Complete)?.data
        ?.verifiedAccounts
        ?: emptyList()
    return accounts
}

/**
 * Extracts internal savings (goal) accounts from instant accounts API response.
 *
 * @param instantAccountsResult API response containing instant transfer accounts
 * @return List of internal savings accounts or empty list
 */
internal fun extractInternalGoalAccounts(
    instantAccountsResult: RepoResult<InstantAccountsSuccessPayload>?
): List<TransferAccount> {
    // As with ACH accounts, any result other than Complete gives an empty list.
    val accounts = (instantAccountsResult as? RepoResult.Complete)?.data
        ?.internalSavings
        ?: emptyList()
    return accounts
}

/**
 * Extracts internal debit accounts from instant accounts API response.
 *
 * @param instantAccountsResult API response containing instant transfer accounts
 * @return List of internal debit accounts or empty list
 */
internal fun extractInternalDebitAccounts(
    instantAccountsResult: RepoResult<InstantAccountsSuccessPayload>?
): List<TransferAccount> {
    val accounts = (instantAccountsResult as? RepoResult.Complete)?.data
        ?.internalDebit
        ?: emptyList()
    return accounts
}

/**
 * Extracts external debit accounts from instant accounts API response.
 *
 * @param instantAccountsResult API response containing instant transfer accounts
 * @return List of external debit accounts or empty list
 */
internal fun extractExternalDebitAccounts(
    instantAccountsResult: RepoResult<InstantAccountsSuccessPayload>?
): List<TransferAccount> {
    val accounts = (instantAccountsResult as? RepoResult.Complete)?.data
        ?.externalDebit
        ?: emptyList()
    return accounts
}

/**
 * Extracts customer program values from program value API response.
 *
 * @param programValueResult API response containing program values
 * @return TransferCustomerProgramValues or null
 */
internal fun getCustomerProgramValues(
    programValueResult: RequestState<BankingTransferProgramValuesPayload, *>?
): TransferCustomerProgramValues? {
    // Every state other than Success, including in-flight, gives null. canAddInstantAccount then
    // returns false.
    val customerValues = (programValueResult as? RequestState.Success)?.payload
        ?.customerValues
    return customerValues
}

/**
 * Determines if an instant account can be added based on program values and account count.
 *
 * @param customerProgramValues Customer program values from API
 * @param externalDebitAccountCount Number of existing external debit accounts
 * @return Boolean indicating if instant account can be added
 */
internal fun canAddInstantAccount(
    customerProgramValues: TransferCustomerProgramValues?,
    externalDebitAccountCount: Int
): Boolean {
    // Unknown program values deny adding an account, even while they are still loading.
    val customerValues = customerProgramValues
        ?: return false

    // At most one external debit account is allowed: a count of 0 allows adding, and 1 or more
    // does not.
    val MAX_EXTERNAL_DEBIT_ACCOUNTS = 1
    val result = customerValues.canAddExternalInstantAccount && 
                 (externalDebitAccountCount < MAX_EXTERNAL_DEBIT_ACCOUNTS)
    return result
}

/**
 * Determines if the add bank account entry point should be shown.
 *
 * Requires the entry point feature flag, customerValues.canAddExternalAchAccount
 * and no verified ACH accounts (count == 0).
 *
 * @param customerProgramValues Customer program values from API
 * @param verifiedAchAccountCount Number of verified ACH accounts
 * @param isAddBankEntryPointEnabled Feature flag for add bank account entry point
 * @return Boolean indicating if add bank account entry point should be shown
 */
internal fun canShowAddBankEntryPoint(
    customerProgramValues: TransferCustomerProgramValues?,
    verifiedAchAccountCount: Int,
    isAddBankEntryPointEnabled: Boolean
): Boolean {
    // A null customerProgramValues fails the `== true` check, so the entry point is hidden.
    val result = isAddBankEntryPointEnabled && 
                 customerProgramValues?.canAddExternalAchAccount == true &&
                 verifiedAchAccountCount == 0
    return result
}

/**
 * Combines and filters accounts for instant transfers based on direction.
 *
 * Combines internal goal/debit accounts, filters out entry account,
 * adds external accounts only for "to" direction.
 *
 * @param internalGoalAccounts Internal savings accounts
 * @param internalDebitAccounts Internal debit accounts
 * @param externalDebitAccounts External debit accounts
 * @param direction Transfer direction (to/from)
 * @param entryAccountId ID of entry account to filter out
 * @return Combined list of instant accounts
 */
internal fun buildInstantAccountsList(
    internalGoalAccounts: List<TransferAccount>,
    internalDebitAccounts: List<TransferAccount>,
    externalDebitAccounts: List<TransferAccount>,
    direction: AccountSelectionDirection,
    entryAccountId: String?
): List<TransferAccount> {
    // Only the internal lists are filtered against the entry account. With a null entryAccountId
    // nothing is removed. The order is goal accounts, then debit accounts, then external debit
    // accounts for TO.
    var instantAccounts = (internalGoalAccounts + internalDebitAccounts)
        .filter { it.id != entryAccountId }
    
    // This when covers every direction, so a new direction value needs its own branch here.
    when (direction) {
        AccountSelectionDirection.TO -> {
            // The TO direction also offers the external debit accounts
            instantAccounts += externalDebitAccounts
        }
        AccountSelectionDirection.FROM -> {
            // The FROM direction doesn't offer the external debit accounts
        }
    }
    return instantAccounts
}

/**
 * Creates the complete UI state for AccountSelection based on all inputs.
 *
 * Combines all helper functions above to produce the final UI state.
 */
internal fun createAccountSelectionUIState(
    entryAccountResult: RepoResult<ConsumerBankingInternalAccount>?,
    instantAccountsResult: RepoResult<InstantAccountsSuccessPayload>?,
    achAccountsResult: RepoResult<ExternalTransferAccounts>?,
    programValueResult: RequestState<*, *>?,
    direction: AccountSelectionDirection,
    deliveryType: TransferDeliveryType,
    selectedInstantAccount: TransferAccount?,
    selectedAchAccount: TransferAccount?,
    instantFeePercent: String?,
    achEstimateLowerDays: Int,
    achEstimateUpperDays: Int,
    canAddInstantAccount: Boolean,
    isAddBankEntryPointEnabled: Boolean = false,
    canShowAddBankEntryPoint: Boolean = false
): AccountSelectionUIState {
    
    // Any single source still loading marks the whole state as loading. Here an in-flight program
    // value request counts too.
    val isLoading = entryAccountResult is RepoResult.Loading || 
                   instantAccountsResult is RepoResult.Loading || 
                   achAccountsResult is RepoResult.Loading || 
                   programValueResult is RequestState.InFlight<*, *>

    // Convert entry account
    val entryAccountApiTransfer = entryAccountResult as? RepoResult.Complete
    // The entry account is only used to exclude it from the instant list. If the conversion gives
    // null because of an incomplete account, nothing is filtered out.
    val entryAccountTransfer = entryAccountApiTransfer?.data?.let { entryAccount ->
        convertEntryAccountToTransferAccount(entryAccount)
    }

    // Extract all account lists
    val internalGoalAccounts = extractInternalGoalAccounts(instantAccountsResult)
    val internalDebitAccounts = extractInternalDebitAccounts(instantAccountsResult)
    val externalDebitAccounts = extractExternalDebitAccounts(instantAccountsResult)
    val verifiedAchAccounts = extractVerifiedAchAccounts(achAccountsResult)

    // Build combined instant accounts list
    val instantAccounts = buildInstantAccountsList(
        internalGoalAccounts = internalGoalAccounts,
        internalDebitAccounts = internalDebitAccounts,
        externalDebitAccounts = externalDebitAccounts,
        direction = direction,
        entryAccountId = entryAccountTransfer?.id
    )

    // The arguments are positional, so their order must match the AccountSelectionUIState
    // constructor exactly. The literal true is always passed in the twelfth position.
    // canAddInstantAccount and canShowAddBankEntryPoint arrive precomputed from the caller.
    return AccountSelectionUIState(
        isLoading,
        direction,
        deliveryType,
        selectedInstantAccount,
        selectedAchAccount,
        instantAccounts,
        verifiedAchAccounts,
        instantFeePercent,
        achEstimateLowerDays,
        achEstimateUpperDays,
        canAddInstantAccount,
        true,
        isAddBankEntryPointEnabled,
        canShowAddBankEntryPoint
    )
}
