/*
 * Fetches the enrolled internal benefits query on the IO dispatcher and turns the outcome into a
 * RepoResource. Parsed data becomes a SuccessResource. Any throwable raised inside runCatching,
 * including the BenefitsError thrown for a bad response, becomes an ErrorResource.
 */
package com.telmedor.benefits.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.EnrolledInternalBenefitsQuery
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Production implementation of [BenefitsRepository].
 *
 * A non-200 response or missing data is surfaced as [BenefitsError] carrying
 * the response code and the query error.
 */
class NetworkBenefitsRepository @Inject constructor(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : BenefitsRepository {

  override suspend fun getInternalBenefits(): RepoResource<EnrolledInternalBenefitsQuery.Data> =
    runCatching {
      withContext(dispatchers.io()) {
        val (code, data, error) = apolloService.query(EnrolledInternalBenefitsQuery())
        // Data is kept only together with code 200. A 500 that still carries data throws, and so
        // does a 200 with null data.
        data?.takeIf { code == 200 } ?: throw BenefitsError(
          responseCode = code,
          cause = error
        )
      }
    }.fold(
      onSuccess = { SuccessResource(it) },
      onFailure = { ErrorResource(it) }
    )
}
