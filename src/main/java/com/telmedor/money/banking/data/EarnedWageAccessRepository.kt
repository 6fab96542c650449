/*
 * Declares the earned wage access data contract: applying, reading the current offering and
 * changing the repayment deposit amount, each suspending and wrapping the generated Data in
 * RepoResource.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ApplyForEarnedWageAccessMutation
import com.telmedor.money.data.service.EarnedWageAccessOfferingQuery
import com.telmedor.money.data.service.UpdateRepaymentDirectDepositMutation

interface EarnedWageAccessRepository {

  suspend fun applyForEarnedWageAccess(): RepoResource<ApplyForEarnedWageAccessMutation.Data>

  suspend fun getEarnedWageAccessOffering(): RepoResource<EarnedWageAccessOfferingQuery.Data>

  suspend fun updateRepaymentDeposit(amount: Double): RepoResource<UpdateRepaymentDirectDepositMutation.Data>
}
