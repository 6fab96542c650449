/*
 * Fetches employee data and payment methods and submits a percentage paycheck split through
 * ApolloService, running each network call on the injected dispatcher. Each call returns a Kotlin
 * Result. The employee query and the split mutation results also go through classifyForBankingSlo
 * after the dispatcher block finishes. The class keeps no state beyond its two injected
 * collaborators, so the calls need no particular order.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackDataResult
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.EmployeePaymentMethodsQuery
import com.telmedor.money.data.service.EmployeeQuery
import com.telmedor.money.data.service.UpdatePaycheckSplitByPercentMutation
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentInput
import com.telmedor.money.data.service.type.WalletPaycheckSplitPercentInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import javax.inject.Inject

class EmployeeRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : EmployeeRepository {
    override suspend fun getEmployee(): Result<EmployeeQuery.Data> {
        // Only the network call runs on the injected dispatcher; classification runs after
        // withContext returns, on the caller's context.
        val queryResult = withContext(dispatcher) {
            apolloService.queryAndUnpackDataResult(EmployeeQuery())
        }
        return queryResult.classifyForBankingSlo()
    }

    override suspend fun getEmployeePaymentMethods(): Result<EmployeePaymentMethodsQuery.Data> {
        return withContext(dispatcher) {
            apolloService.queryAndUnpackDataResult(EmployeePaymentMethodsQuery())
        }
    }

    /**
     * Updates the employee's paycheck split by percent, sending one split entry
     * per wallet id in [distributions].
     */
    override suspend fun applyPercentageSplit(distributions: Map<String, BigDecimal>): Result<UpdatePaycheckSplitByPercentMutation.Data> {
        val queryResult = withContext(dispatcher) {
            // Builds one split input per map entry, in the map's iteration order. For example,
            // {"a" to 60, "b" to 40} gives two inputs with percent 60 and 40. An empty map sends
            // an empty percentInputs list.
            val perWalletSplits = distributions.map { (walletId, percentage) ->
                WalletPaycheckSplitPercentInput(percent = percentage, walletBankAccountId = walletId)
            }
            val input = UpdateWalletPaycheckSplitByPercentInput(percentInputs = perWalletSplits)
            val mutation = UpdatePaycheckSplitByPercentMutation(input = input)
            apolloService.mutateAndUnpackDataResult(mutation)
        }
        return queryResult.classifyForBankingSlo()
    }
}
