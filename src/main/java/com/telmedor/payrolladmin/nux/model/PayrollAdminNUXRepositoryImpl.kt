/*
 * Implements the repository over ApolloService. Each method runs its GraphQL query on the IO
 * dispatcher and destructures the response into code, data and error. It then returns the needed
 * field. A missing field throws PayrollAdminNUXError, and runCatching turns that into a failed
 * Result.
 */
package com.telmedor.payrolladmin.nux.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ErBetaEligibilityQuery
import com.telmedor.money.data.service.PayrollBlockersQuery
import kotlinx.coroutines.withContext

internal class PayrollAdminNUXRepositoryImpl(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : PayrollAdminNUXRepository {

  override suspend fun getErEligibility(): Result<Boolean> = runCatching {
    val (responseCode, data, error) =
        withContext(dispatchers.io()) { apolloService.query(ErBetaEligibilityQuery()) }
    // A null member or null isEligibleForErBeta counts as a failure, not as ineligible; the
    // message is a fixed fallback when the response has no error.
    data?.member?.isEligibleForErBeta
        ?: throw PayrollAdminNUXError(
            error?.message ?: "Something wrong happened querying the ER eligibility.",
            responseCode,
            error,
        )
  }

  override suspend fun getPayrollBlockers(): Result<PayrollBlockersQuery.Company> = runCatching {
    val (responseCode, data, error) =
        withContext(dispatchers.io()) { apolloService.query(PayrollBlockersQuery()) }
    // Only a missing company fails; any error in the response is ignored when data.company is
    // present.
    data?.company
        ?: throw PayrollAdminNUXError(
            error?.message ?: "Something wrong happened querying the Payroll blockers.",
            responseCode,
            error,
        )
  }
}
