/*
 * Declares the view model for the unenrolled user's premium overview, which exposes hub details
 * and the full-paycheck deposit update state as observable StateFlows.
 */
package com.telmedor.money.banking.premium.hub.viewModel

import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.premium.hub.model.PremiumHubDetailsForUnenrolledUser
import kotlinx.coroutines.flow.StateFlow

interface PremiumOverviewForUnenrolledUserViewModel
{
    // Holds null or a Result carrying either the details or the failure.
    val hubDetails: StateFlow<Result<PremiumHubDetailsForUnenrolledUser>?>
    fun getDetails()
    fun sendFullPaycheckToInternalSpendingAccount()
    val fullPaycheckDepositUpdateState: StateFlow<DirectDepositUpdateState>
    fun consumeFullPaycheckDepositSuccess()
}
