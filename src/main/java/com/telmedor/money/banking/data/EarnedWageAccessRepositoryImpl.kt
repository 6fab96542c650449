/*
 * Fetches the earned wage access offering, applies for it, and updates the repayment direct
 * deposit amount, each through a GraphQL call on the injected ApolloService, run on the injected
 * dispatcher and returned as a RepoResource.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.money.data.service.ApplyForEarnedWageAccessMutation
import com.telmedor.money.data.service.EarnedWageAccessOfferingQuery
import com.telmedor.money.data.service.UpdateRepaymentDirectDepositMutation
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Holds no state beyond its two injected dependencies, so each call is independent of the others
 * and calls need no set order.
 */
class EarnedWageAccessRepositoryImpl @Inject constructor(
  private val apolloService: ApolloService,
  private val dispatcher: CoroutineDispatcher,
) : EarnedWageAccessRepository {
  /**
   * withContext moves the work onto the dispatcher and suspends the caller until the unpacked
   * query result comes back.
   */
  override suspend fun getEarnedWageAccessOffering(): RepoResource<EarnedWageAccessOfferingQuery.Data> = withContext(dispatcher) {
    apolloService.queryAndUnpackData(
      query = EarnedWageAccessOfferingQuery(),
    )
  }

  override suspend fun applyForEarnedWageAccess(): RepoResource<ApplyForEarnedWageAccessMutation.Data> = withContext(dispatcher) {
    apolloService.mutateAndUnpackData(mutation = ApplyForEarnedWageAccessMutation())
  }

  /**
   * The amount goes unchanged as a Double into the mutation input; no rounding or range check
   * happens here.
   */
  override suspend fun updateRepaymentDeposit(amount: Double): RepoResource<UpdateRepaymentDirectDepositMutation.Data> =
    withContext(dispatcher) {
      val input = UpdateRepaymentDirectDepositInput(amount)
      apolloService.mutateAndUnpackData(mutation = UpdateRepaymentDirectDepositMutation(input))
    }
}
