/*
 * Fetches a company member's capabilities and contractor onboarding status through Apollo GraphQL
 * queries, with each query run on the IO dispatcher. Each method wraps its work in runCatching and
 * throws a CapabilitiesThrowable carrying the response code when the expected data is absent.
 * requestEmployerCapabilities folds the outcome into a RepoResult, while the other two methods
 * return a Kotlin Result. The class keeps no state between calls.
 */
package com.telmedor.capabilities.data

import com.telmedor.capabilities.model.CapabilitiesThrowable
import com.telmedor.capabilities.model.asCapabilitiesThrowable
import com.telmedor.capabilities.model.EmployerCapabilities
import com.telmedor.capabilities.model.toEmployerCapabilities
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CompanyMemberCapabilitiesQuery
import com.telmedor.money.data.service.ContractorOnboardingStatusQuery
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus
import com.telmedor.money.data.service.type.CompanyMemberWorkerType
import kotlinx.coroutines.withContext

class CapabilitiesRepositoryImpl(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider,
) : CapabilitiesRepository {
  override suspend fun requestEmployerCapabilities(): RepoResult<EmployerCapabilities> {
    return runCatching {
      val response = withContext(dispatchers.io()) {
        apolloService.query(CompanyMemberCapabilitiesQuery())
      }

      // Only a null payload is a failure here. A payload whose member is null still completes,
      // with empty capabilities.
      response.data
        ?: throw CapabilitiesThrowable(response.responseCode, response.exception?.message, response.exception)
    }.fold(
      onSuccess = { data ->
        val capabilities = data.member?.capabilities ?: emptyList()
        RepoResult.Complete(capabilities.toEmployerCapabilities())
      },
      onFailure = { t ->
        RepoResult.Error(t.asCapabilitiesThrowable())
      },
    )
  }

  override suspend fun getContractorOnboardingStatus(): Result<Boolean> = runCatching {
    val response = withContext(dispatchers.io()) {
      apolloService.query(ContractorOnboardingStatusQuery())
    }

    // Unlike the capability lookups, a missing member here is an error rather than an empty
    // result.
    val member = response.data?.member
    if (member == null) {
      throw CapabilitiesThrowable(response.responseCode, "Missing member data for contractor onboarding status", response.exception)
    }

    // Only the first CONTRACTOR employment is checked. If there is none, the safe call yields
    // null, so the comparison returns false instead of failing.
    val contractorEmployment = member.employments.firstOrNull { it.workerType == CompanyMemberWorkerType.CONTRACTOR }
    contractorEmployment?.setupStatus == CompanyMemberEmploymentSetupStatus.COMPLETED
  }

  override suspend fun getCompanyMemberCapabilities(): Result<Set<CompanyMemberCapability>> = runCatching {
    val response = withContext(dispatchers.io()) {
      apolloService.query(CompanyMemberCapabilitiesQuery())
    }

    val data = response.data
      ?: throw CapabilitiesThrowable(response.responseCode, "Missing data for company member capabilities", response.exception)

    // Duplicate capabilities collapse into one entry. A null member or null list gives an empty
    // set.
    data.member?.capabilities?.toSet() ?: emptySet()
  }
}
