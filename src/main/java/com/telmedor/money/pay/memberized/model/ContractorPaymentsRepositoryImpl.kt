/*
 * Fetches contractor pay data through ApolloService and wraps each outcome in a Result. A bad
 * response or a null member becomes a throwable from ContractorPayFailures. That throwable is
 * thrown, caught along with any other Throwable, and returned as Result.failure. The two methods
 * have the same shape and differ only in query and messages.
 */
package com.telmedor.money.pay.memberized.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ContractorPayDashboardQuery
import com.telmedor.money.data.service.ContractorPaymentHistoryQuery
import javax.inject.Inject

class ContractorPaymentsRepositoryImpl
@Inject
constructor(private val apolloService: ApolloService) : ContractorPaymentsRepository {

  override suspend fun getDashboard(): Result<ContractorPayDashboardQuery.Member> {
    return try {
      val (responseCode, response, error) =
          apolloService.query(ContractorPayDashboardQuery())

      // Checked before member so a transport failure keeps the query error as its cause; for
      // example, code 200 with a null response still fails here.
      if (responseCode != 200 || response == null) {
        throw ContractorPayFailures.from(
            message = ContractorPayFailures.CONTRACTOR_PAY_DASHBOARD_FAILURE,
            responseCode = responseCode,
            cause = error,
        )
      }

      // A 200 response without a member fails with its own message, the same code and no cause.
      val member =
          response.member
              ?: throw ContractorPayFailures.from(
                  message = ContractorPayFailures.CONTRACTOR_PAY_DASHBOARD_NULL_MEMBER,
                  responseCode = responseCode,
              )

      Result.success(member)
    } catch (error: Throwable) {
      Result.failure(error)
    }
  }

  override suspend fun getPaymentHistory(
    first: Int,
    after: String?
  ): Result<ContractorPaymentHistoryQuery.Member> {
    return try {
      // Optional.presentIfNotNull leaves the cursor absent when after is null, which requests the
      // first page.
      val query =
          ContractorPaymentHistoryQuery(
              first = first,
              after = Optional.presentIfNotNull(after),
          )

      val (responseCode, response, error) = apolloService.query(query)

      if (responseCode != 200 || response == null) {
        throw ContractorPayFailures.from(
            message = ContractorPayFailures.CONTRACTOR_PAY_HISTORY_FAILURE,
            responseCode = responseCode,
            cause = error,
        )
      }

      val member =
          response.member
              ?: throw ContractorPayFailures.from(
                  message = ContractorPayFailures.CONTRACTOR_PAY_HISTORY_NULL_MEMBER,
                  responseCode = responseCode,
              )

      Result.success(member)
    } catch (error: Throwable) {
      Result.failure(error)
    }
  }
}
