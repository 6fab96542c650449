package com.telmedor.benefits.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.isAmbiguousGuidelineIdentity
import com.telmedor.money.data.service.RetirementCardEligibilityQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RetirementAccountsRepositoryImpl @Inject constructor(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : RetirementAccountsRepository {
  /**
   * Resolves the retirement card eligibility query and yields a [Result] callers
   * can pattern-match on. Success wraps the parsed [RetirementCardEligibilityQuery.Data];
   * an ambiguous identity is reported as [RetirementAmbiguousIdentityError], a
   * non-success response as [RetirementAccountsError], and any other failure is
   * wrapped as thrown. Cancellation is re-thrown rather than put into the [Result].
   */
  override suspend fun getRetirementAccounts(): Result<RetirementCardEligibilityQuery.Data> =
    runCatching {
      withContext(dispatchers.io()) {
        val (code, data, error) = apolloService.query(RetirementCardEligibilityQuery())
        // Classify an ambiguous identity before the generic non-200 error.
        if (error?.isAmbiguousGuidelineIdentity() == true) {
          // This is thrown even when code is 200 and data is non-null.
          throw RetirementAmbiguousIdentityError(code, error)
        }
        when {
          // A non-200 code fails even if data came back.
          code != 200 ->
            throw RetirementAccountsError(
              message = "RetirementCardEligibilityQuery failed with HTTP $code",
              responseCode = code,
              cause = error
            )
          // Reached only on a 200. error may be null here, leaving the cause empty.
          data == null ->
            throw RetirementAccountsError(
              message = "RetirementCardEligibilityQuery returned 200 with null data",
              responseCode = code,
              cause = error
            )
          else -> data
        }
      }
    }.onFailure {
      // Rethrowing here makes cancellation escape the suspend call instead of returning a failed
      // Result.
      if (it is CancellationException) throw it
    }
}
