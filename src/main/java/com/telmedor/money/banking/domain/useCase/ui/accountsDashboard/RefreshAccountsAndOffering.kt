/*
 * Reloads accounts and the earned wage access offering, unconditionally or, when refresh updates
 * are shown, only if data is missing.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import com.telmedor.foundation.model.RepoResult

internal suspend fun ConsumerBankingAccountsDataViewImpl.refreshAccountsAndOffering(showRefreshUpdates: Boolean) {
    if (!showRefreshUpdates) {
        getAccounts()
        getEarnedWageAccessOffering()
        return
    }

    val didGetAccounts = getAccountsResult.value is RepoResult.Complete
    // Elvis binds tighter than &&, so a null status counts as failure: accounts Complete with a
    // null status still runs both fetches.
    val didStatusSucceed = !isLoadingOnboardingStatus.value && onboardingStatus.value?.isSuccess ?: false
    // Skip the refresh when both accounts and onboarding status are already loaded
    if (!(didGetAccounts && didStatusSucceed)) {
        getAccounts()
        getEarnedWageAccessOffering()
    }
}
